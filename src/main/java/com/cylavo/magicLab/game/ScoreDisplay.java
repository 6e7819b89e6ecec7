/*
 * Draws the model's score as six LED digits at fixed positions, reading and adding the score
 * through the model rather than keeping its own copy.
 */
package com.cylavo.magicLab.game;

import android.graphics.Canvas;

import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;
import com.cylavo.magicLab.model.Magic;

import talroVel.basic.BasicGame;
import talroVel.basic.BitmapCache;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.basic.Sprite;

public class ScoreDisplay extends Sprite
{
	private final int digitCount = 6;
	private int[] digitResIds = new int[]{
			R.drawable.lednumber_0, R.drawable.lednumber_1, R.drawable.lednumber_2,
			R.drawable.lednumber_3, R.drawable.lednumber_4, R.drawable.lednumber_5,
			R.drawable.lednumber_6, R.drawable.lednumber_7, R.drawable.lednumber_8,
			R.drawable.lednumber_9};
	private int digitWidth;
	private Magic magic;

	public ScoreDisplay(BasicGame game, Layer layer, LayerType layerType, Magic magic)
	{
		super(game, layer, layerType);
		setPosition(ScreenLayout.TIMER_POSITION.x, ScreenLayout.TIMER_POSITION.y);
		this.magic = magic;
		// Every digit is spaced by the width of the 0 bitmap.
		digitWidth = BitmapCache.getBitmap(game, digitResIds[0]).getWidth();
	}

	public int getScore()
	{
		return magic.getScore();
	}

	public void addScore(int score)
	{
		magic.addScore(score);
	}

	@Override
	public void onDraw(Canvas c)
	{
		int score = magic.getScore();
		for(int i = 0; i < digitCount; i++)
		{
			int d = score % 10;
			score = score / 10;
			// Digit i sits (3 - i) widths right of the position, ones at +3 and the sixth digit at
			// -2; 1234 draws 001234 with leading zeros, and larger scores show only their low six
			// digits.
			drawResourceAt(c, digitResIds[d], getPositionX() + (3 - i) * digitWidth, getPositionY());
		}
	}
}
