package com.cylavo.magicLab.game;

import android.view.MotionEvent;

import talroVel.basic.TouchHandler;

/**
 * A touch handler that consumes touches while its flag is set.
 */
class TouchSwitch implements TouchHandler
{
	private boolean flag;

	public void setFlag(boolean flag)
	{
		this.flag = flag;
	}

	/**
	 * Consumes events only while the flag is true. The flag is false until setFlag is called.
	 */
	@Override
	public boolean handleTouch(MotionEvent e)
	{
		return flag;
	}
}
