package com.cylavo.magicLab.game;

import talroVel.extend.ValueListener;

/**
 * Forwards every timer value to onStepTimer. The milliseconds are ignored.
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
		owner.onStepTimer();
	}
}
