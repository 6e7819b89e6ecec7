package com.cylavo.magicLab.game;

import talroVel.extend.ValueListener;

/**
 * Toggles the pause menu on every value, as Back does. The milliseconds are ignored.
 */
class StepTimer extends ValueListener
{
	final GameScene owner;

	StepTimer(GameScene owner)
	{
		this.owner = owner;
	}

	@Override
	public void onValue(int milliseconds)
	{
		owner.popGame();
	}
}
