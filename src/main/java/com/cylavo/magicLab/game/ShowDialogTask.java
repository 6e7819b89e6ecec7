/*
 * Hands a new HelpGame for the stored activity to the owning scene's pushGame.
 */
package com.cylavo.magicLab.game;

import com.cylavo.magicLab.interfaces.HelpGame;

import talroVel.basic.BasicGameActivity;

class ShowDialogTask implements Runnable
{
	final GameScene owner;
	private final BasicGameActivity activity;

	ShowDialogTask(GameScene owner, BasicGameActivity activity)
	{
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void run()
	{
		owner.pushGame(new HelpGame(activity));
	}
}
