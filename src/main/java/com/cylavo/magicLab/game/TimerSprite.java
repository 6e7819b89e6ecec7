/*
 * Hourglass that GameScene keeps alive only in SPEED mode. It holds the remaining time, writes it
 * back to magic, and shows it as a liquid image clipped from the bottom up. Until elapsedTimer
 * reaches 1, the fill follows that counter's offset; after that each update drains remainingTime
 * and derives the ratio from it. A ratio between zero and one third turns on a warning icon and
 * sound. A ratio below zero makes isEmpty true, which GameScene treats as a loss.
 */
package com.cylavo.magicLab.game;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.cylavo.magicLab.GameFormulas;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;
import com.cylavo.magicLab.model.Magic;

import talroVel.basic.BitmapCache;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.basic.Sprite;
import talroVel.extend.ElfCounter;

public class TimerSprite extends Sprite {
	private float ratio = 1.0f;
	private Rect clipRect = new Rect();

	private int liquidImageId = R.drawable.timmer_liquid3;

	private Magic magic;

	private int tickCount = 0;
	private int warningInterval = 3;
	private ElfCounter elapsedTimer = new ElfCounter(2000.0F);
	private boolean warningOn = true;
	private float maxTime;
	private float remainingTime;

	public TimerSprite(GameScene game, Layer layer, LayerType type,
			Magic magic) {
		super(game, layer, type);
		setPosition(ScreenLayout.RIGHT_PANEL_POSITION.x, ScreenLayout.RIGHT_PANEL_POSITION.y);
		this.magic = magic;

		// The clip starts as the liquid image's bounds centered on the sprite, and after that only
		// its top moves.
		clipRect.left = (int) getPositionX()
				- BitmapCache.getBitmap(game, liquidImageId).getWidth() / 2;
		clipRect.right = (int) getPositionX()
				+ BitmapCache.getBitmap(game, liquidImageId).getWidth() / 2;
		clipRect.top = (int) getPositionY()
				- BitmapCache.getBitmap(game, liquidImageId).getHeight() / 2;
		clipRect.bottom = (int) getPositionY()
				+ BitmapCache.getBitmap(game, liquidImageId).getHeight() / 2;

		maxTime = GameFormulas.getTimeLimit(game.getLevel());
		// Starts from the time already stored on magic, not from maxTime.
		remainingTime = magic.getTime();
	}

	@Override
	public void onDraw(Canvas canvas) {
		drawResourceAt(canvas, R.drawable.timmer_liquidtube,
				ScreenLayout.RIGHT_PANEL_POSITION.x, ScreenLayout.RIGHT_PANEL_POSITION.y);

		canvas.save();
		canvas.clipRect(clipRect);
		drawResource(canvas, liquidImageId);
		canvas.restore();

		// The icon is drawn only when tickCount % 3 == 1 (ticks 1, 4, 7 and so on), so it blinks.
		if (warningOn && tickCount % warningInterval == 1) {
			drawResourceAt(canvas, R.drawable.warning,
					ScreenLayout.PANEL_POSITION.x, ScreenLayout.PANEL_POSITION.y);
		}
	}

	public boolean isEmpty() {
		// Strictly below zero, so a ratio of exactly 0 does not count as empty.
		return ratio < 0;
	}

	public void addTime(float time) {
		remainingTime += time;
		// Caps the total at maxTime, so time added beyond a full glass is lost.
		if (remainingTime > maxTime) {
			remainingTime = maxTime;
		}
		magic.setTime(remainingTime);
	}

	@Override
	public void onPreUpdate() {
		elapsedTimer.update(game);
		if (elapsedTimer.reached(1)) {
			tickCount ++;

			// time drains faster the longer the game has lasted
			float factor = 1;

			if (magic.getTimeLastMs() < 180000L) {
				factor = 1;
			} else if (magic.getTimeLastMs() < 240000L) {
				factor = 1.2f;
			} else if (magic.getTimeLastMs() < 300000L) {
				factor = 1.5f;
			} else {
				factor = 2;
			}

			// For example, at 200000 ms of play the factor is 1.2, so a deltaTime of 50 drains 1.2
			// * 50 / 1000 = 0.06.
			remainingTime -= factor * game.getDeltaTime() / 1000f;
			ratio = remainingTime / maxTime;
			// top = bottom - height * ratio: a 200-pixel image at ratio 0.25 shows its bottom 50
			// pixels.
			clipRect.top = clipRect.bottom
					- (int) (BitmapCache.getBitmap(game, liquidImageId)
							.getHeight() * ratio);
		} else {
			ratio = elapsedTimer.getOffset();
			clipRect.top = clipRect.bottom
					- (int) (BitmapCache.getBitmap(game, liquidImageId)
							.getHeight() * ratio);
		}

		magic.setTime(remainingTime);
		if (!warningOn) {
			// The sound plays only on the update where warningOn turns from false to true.
			warningOn = ratio > 0.0f && ratio < 0.33333334f;
			if(warningOn){
				game.getSoundManager().playSound(R.raw.warning);
			}
		}
		warningOn = ratio > 0.0f && ratio < 0.33333334f;
	}
}
