/*
 * Draws the level header, score frame, board and a half-transparent bottle liquid whose height
 * follows the model's progress rate. advance shifts the rate at once, while raiseTarget eases it
 * over the rate counter. onPreUpdate turns the eased rate into fillHeight, which onDraw uses as
 * the liquid's vertical scale; the header shows only for the frames shouldDraw allows.
 */
package com.cylavo.magicLab.game;

import android.graphics.Canvas;

import com.cylavo.magicLab.GameMode;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;
import com.cylavo.magicLab.model.Magic;

import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.basic.Sprite;
import talroVel.digits.DigitSplitter;
import talroVel.extend.ElfCounter;

import java.util.LinkedList;

public class LiquidLevel extends Sprite
{
	private int level;
	private float maxHeight;
	private float fillHeight;
	private float startRate;
	private float currentRate = 0.5f;
	private float targetRate;
	private ElfCounter rateCounter = new ElfCounter(1000F);
	private final int maxFrames = 4;
	private int frameCount = 0;
	private boolean drawPending = true;
	private boolean showLiquid = true;
	private Magic magic;
	private GameMode gameMode;
	private int[] levelResIds = new int[]{
			R.drawable.level_number_0, R.drawable.level_number_1, R.drawable.level_number_2,
			R.drawable.level_number_3, R.drawable.level_number_4, R.drawable.level_number_5,
			R.drawable.level_number_6, R.drawable.level_number_7, R.drawable.level_number_8,
			R.drawable.level_number_9};

	public LiquidLevel(GameScene game, Layer layer, LayerType layerType, int level, Magic magic, GameMode gameMode)
	{
		super(game, layer, layerType);
		this.level = level;
		// Free height between the bottom and top liquid pieces, whose heights onDraw takes from
		// CENTER_40 and CENTER_46, expressed in multiples of CENTER_76_POSITION.y because
		// fillHeight is applied as a scale factor.
		this.maxHeight = (ScreenLayout.CENTER_710_POSITION.y - ScreenLayout.CENTER_220_POSITION.y -
				ScreenLayout.CENTER_40_POSITION.y - ScreenLayout.CENTER_46_POSITION.y) / (float)ScreenLayout.CENTER_76_POSITION.y;
		this.magic = magic;
		this.gameMode = gameMode;
		initRates();
	}

	/**
	 * Starts the liquid at 0.1 and eases it toward the model's saved progress rate over the
	 * counter's span.
	 */
	private void initRates()
	{
		startRate = 0.1f;
		currentRate = 0.1f;
		targetRate = magic.getProgressRate();
		rateCounter.reset();
	}

	public void showHeader()
	{
		drawPending = true;
		frameCount = 0;
	}

	@Override
	public void onDraw(Canvas c)
	{
		if(shouldDraw())
		{
			drawResourceAt(c, R.drawable.bottle_behind, ScreenLayout.SCREEN_SIZE.x / 2, ScreenLayout.SCREEN_SIZE.y / 2);
			drawResourceAt(c, R.drawable.levellable, ScreenLayout.HEADER_POSITION.x, ScreenLayout.HEADER_POSITION.y);
			if(gameMode != GameMode.SPEED)
			{
				drawResourceAt(c, R.drawable.word_level, ScreenLayout.HEADER_POSITION.x, ScreenLayout.HEADER_POSITION.y);
				LinkedList<Integer> digits = DigitSplitter.toDigits(level);
				int n = 0;
				for(Integer i : digits)
				{
					// The n-th digit in the list sits SMALL_OFFSET.x * n to the right of the
					// header, and the whole row is shifted left by SMALL_OFFSET.y.
					drawResourceAt(c, levelResIds[i], ScreenLayout.HEADER_POSITION.x + ScreenLayout.SMALL_OFFSET.x * n - ScreenLayout.SMALL_OFFSET.y, ScreenLayout.HEADER_POSITION.y);
					n++;
				}
			}
		}
		drawResourceAt(c, R.drawable.score_frame, ScreenLayout.TIMER_POSITION.x, ScreenLayout.TIMER_POSITION.y);

		drawResourceAt(c, R.drawable.game_board, ScreenLayout.BOARD_CENTER_POSITION.x, ScreenLayout.BOARD_CENTER_POSITION.y);
		if(showLiquid)
		{
			paint.setAlpha(128);
			drawResourceAt(c, R.drawable.liquid_bot, ScreenLayout.CENTER_710_POSITION.x,
				ScreenLayout.CENTER_710_POSITION.y - ScreenLayout.CENTER_40_POSITION.y / 2);
			c.save();
			// Stretches the middle piece by fillHeight about its own center, half the filled
			// height above the bottom piece, so the liquid grows upward; the top piece then sits
			// on the column.
			c.scale(1, fillHeight, ScreenLayout.CENTER_76_POSITION.x,
				ScreenLayout.CENTER_710_POSITION.y - ScreenLayout.CENTER_40_POSITION.y - fillHeight * ScreenLayout.CENTER_76_POSITION.y / 2f);
			drawResourceAt(c, R.drawable.liquid_mid, ScreenLayout.CENTER_76_POSITION.x,
				ScreenLayout.CENTER_710_POSITION.y - ScreenLayout.CENTER_40_POSITION.y - fillHeight * ScreenLayout.CENTER_76_POSITION.y / 2f);
			c.restore();
			drawResourceAt(c, R.drawable.liquid_top, ScreenLayout.CENTER_220_POSITION.x,
				ScreenLayout.CENTER_710_POSITION.y - ScreenLayout.CENTER_40_POSITION.y - fillHeight * ScreenLayout.CENTER_76_POSITION.y - ScreenLayout.CENTER_46_POSITION.y / 2);
			paint.setAlpha(255);
		}
	}

	/**
	 * Shifts start, current and target together, so the level jumps with no easing, and stores the
	 * new target in the model.
	 */
	public void advance(float rate)
	{
		startRate += rate;
		currentRate += rate;
		targetRate += rate;
		magic.setProgressRate(targetRate);
	}

	/**
	 * Integer.MIN_VALUE keeps frameCount below maxFrames for about 2^31 frames, so the header
	 * keeps drawing until showHeader sets the count back to 0.
	 */
	public void resetFrames()
	{
		drawPending = true;
		frameCount = Integer.MIN_VALUE;
	}

	/**
	 * Restarts easing from the level shown now, so a rise during an animation continues without a
	 * jump.
	 */
	public void raiseTarget(float rate)
	{
		startRate = currentRate;
		targetRate += rate;
		rateCounter.reset();
		magic.setProgressRate(targetRate);
	}

	public void setLiquidVisible(boolean flag)
	{
		showLiquid = flag;
	}

	/**
	 * After showHeader, calls at counts 0 to 3 return true, and the fifth call, at count 4, clears
	 * drawPending.
	 */
	public boolean shouldDraw()
	{
		if(drawPending && frameCount >= maxFrames)
		{
			drawPending = false;
		}
		frameCount++;
		return drawPending;
	}

	public boolean isFull()
	{
		return currentRate >= 1;
	}

	@Override
	public void onPreUpdate()
	{
		// Example: start 0.1, target 0.5, offset 0.25 gives 0.1 + 0.4 * 0.25 = 0.2; once the
		// counter reaches 1, the rate snaps to the target.
		rateCounter.update(game);
		if(!rateCounter.reached(1))
			currentRate = startRate + (targetRate - startRate) * rateCounter.getOffset();
		else
			currentRate = targetRate;
		// Rates above 1 would overfill the bottle, so the height stops at maxHeight.
		fillHeight = (float)(currentRate * maxHeight);
		if(fillHeight > maxHeight)
			fillHeight = maxHeight;
	}

	public boolean isEmpty()
	{
		return currentRate <= 0;
	}
}
