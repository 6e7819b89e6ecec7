/*
 * Listener that ignores the value and posts an IdleHintTask, built from itself, to the owning
 * scene.
 */
package com.cylavo.magicLab.game;

import talroVel.extend.ValueListener;

class DelayedTransitionTimer extends ValueListener
{
	final GameScene owner;

	DelayedTransitionTimer(GameScene owner)
	{
		this.owner = owner;
	}

	@Override
	public void onValue(int value)
	{
		owner.post(new IdleHintTask(this));
	}
}
