/*
 * Draws a three-piece hint marker between two screen points that share a row or a column. It
 * removes itself on any touch, or once its counter reaches 1. onDraw picks a rotation and a
 * stretch for the middle piece, and drawHintRotated then draws the start cap, the stretched middle
 * and the end cap, each turned about its own center.
 */
package com.cylavo.magicLab.game;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.BasicGame;
import talroVel.basic.ElfType;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.basic.Sprite;
import talroVel.basic.TouchHandler;
import talroVel.extend.ElfCounter;

/**
 * An animation indicating elements to swap between
 */
public class HintLine extends Sprite implements TouchHandler
{
	float epsilon = 1 / 1000F;
	float startX;
	float startY;
	float endX;
	float endY;
	private ElfCounter timer = new ElfCounter(1500F);

	public HintLine(BasicGame game, Layer layer, LayerType layerType, float startX, float startY, float endX, float endY)
	{
		super(game, layer, layerType);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		this.game.addTouchHandler(this, ElfType.FOREGROUND_BUTTON);
	}

	/**
	 * Each piece has its own save/restore pair, so one piece's transform never leaks into the
	 * next; the middle piece is scaled along its local x axis, and the rotation then turns that
	 * axis toward the end point.
	 */
	private void drawHintRotated(Canvas c, float rotate, float scaleX, float x, float y)
	{
		c.save();
		c.rotate(rotate, this.startX, this.startY);
		drawResourceAt(c, R.drawable.hint_circle1, this.startX, this.startY);
		c.restore();
		c.save();
		c.rotate(rotate, x, y);
		c.scale(scaleX, 1, x, y);
		drawResourceAt(c, R.drawable.hint_circle2, x, y);
		c.restore();
		c.save();
		c.rotate(rotate, this.endX, this.endY);
		drawResourceAt(c, R.drawable.hint_circle3, this.endX, this.endY);
		c.restore();
	}

	private boolean isNear(float value1, float value2)
	{
		return value1 < value2 + epsilon && value1 > value2 - epsilon;
	}

	@Override
	public void onDraw(Canvas c)
	{
		float scaleX = 1, x, y;
		float rotation = 0;

		// Same column: -90 points the marker up when start is below end, and 90 points it down,
		// since Canvas y grows downward and its rotation is clockwise.
		if(isNear(this.startX, endX))
		{
			if(startY > endY)
			{
				// Length of the middle piece in units of HINT_MIDDLE_WIDTH.x: the distance between
				// centers minus half of each end inset.
				scaleX = (startY - endY - ScreenLayout.HINT_START_WIDTH.x / 2 - ScreenLayout.HINT_END_WIDTH.x / 2) / ScreenLayout.HINT_MIDDLE_WIDTH.x;
				x = startX;
				y = (startY - ScreenLayout.HINT_START_WIDTH.x / 2 + endY + ScreenLayout.HINT_END_WIDTH.x / 2) / 2;
				rotation = -90;
			}
			else
			{
				scaleX = (endY - startY - ScreenLayout.HINT_START_WIDTH.x / 2 - ScreenLayout.HINT_END_WIDTH.x / 2) / ScreenLayout.HINT_MIDDLE_WIDTH.x;
				x = startX;
				y = (endY - ScreenLayout.HINT_END_WIDTH.x / 2 + startY + ScreenLayout.HINT_START_WIDTH.x / 2) / 2;
				rotation = 90;
			}
		}
		else if(isNear(startY, endY))
		{
			if(startX > endX)
			{
				scaleX = (startX - endX - ScreenLayout.HINT_START_WIDTH.x / 2 - ScreenLayout.HINT_END_WIDTH.x / 2) / ScreenLayout.HINT_MIDDLE_WIDTH.x;
				x = (startX - ScreenLayout.HINT_START_WIDTH.x / 2 + endX + ScreenLayout.HINT_END_WIDTH.x / 2) / 2;
				y = startY;
				rotation = 180;
			}
			else
			{
				// Example: start x 100, end x 300, both caps 40 wide, middle 20 wide gives scale
				// (200 - 20 - 20) / 20 = 8 and center (300 - 20 + 100 + 20) / 2 = 200, halfway
				// between the caps' inner edges at 120 and 280.
				scaleX = (endX - startX - ScreenLayout.HINT_START_WIDTH.x / 2 - ScreenLayout.HINT_END_WIDTH.x / 2) / ScreenLayout.HINT_MIDDLE_WIDTH.x;
				x = (endX - ScreenLayout.HINT_END_WIDTH.x / 2 + startX + ScreenLayout.HINT_START_WIDTH.x / 2) / 2;
				y = startY;
				rotation = 0;
			}
		}
		else
		{
			x = y = 0;
		}

		// Points closer than the caps' combined half widths give a negative scale, which is
		// clamped to 0 so the middle piece vanishes instead of mirroring.
		drawHintRotated(c, rotation, scaleX < 0 ? 0 : scaleX, x, y);
	}

	/**
	 * Any touch dismisses the hint; returning false leaves the touch unclaimed.
	 */
	@Override
	public boolean handleTouch(MotionEvent e)
	{
		setAlive(false);
		return false;
	}

	@Override
	public void onPreUpdate()
	{
		timer.update(game);
		if(timer.reached(1))
		{
			setAlive(false);
		}
	}
}
