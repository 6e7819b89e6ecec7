package com.cylavo.magicLab.game;

import talroVel.extend.ValueListener;

/**
 * Toggles the pause menu on every value, as Back does. The value is ignored.
 */
class StepTimer extends ValueListener
{
	final GameScene owner;

	StepTimer(GameScene owner)
	{
		this.owner = owner;
	}

	@Override
	public void onValue(int value)
	{
		owner.popGame();
	}
}
