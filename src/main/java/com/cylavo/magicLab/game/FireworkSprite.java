/*
 * Plays a firework sound when created, steps through the frame list on a 500 counter, then holds
 * the last frame and fades out over a 200 counter before removing itself.
 */
package com.cylavo.magicLab.game;

import android.graphics.Canvas;

import com.cylavo.magicLab.R;

import talroVel.basic.BasicGame;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.basic.Sprite;
import talroVel.extend.ElfCounter;

public class FireworkSprite extends Sprite {
	private int[] frameIds = new int[] { R.drawable.fireworks00,
			R.drawable.fireworks01, R.drawable.fireworks02,
			R.drawable.fireworks03, R.drawable.fireworks04,
			R.drawable.fireworks05, R.drawable.fireworks06,
			R.drawable.fireworks07, R.drawable.fireworks08,
			R.drawable.fireworks09, R.drawable.fireworks09 };
	private ElfCounter frameTimer = new ElfCounter(frameIds,
			500.0F);
	private ElfCounter fadeTimer = new ElfCounter(200.0F);

	public FireworkSprite(BasicGame game, Layer layer, LayerType type,
			float x, float y) {
		super(game, layer, type);
		setPosition(x, y);
		this.game.getSoundManager().playSound(R.raw.firework2);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (!frameTimer.reached(1)) {
			// getFrame() yields an entry of frameIds, so it goes straight to drawResource.
			drawResource(canvas, frameTimer.getFrame());
		} else {
			drawResource(canvas, frameIds[frameIds.length - 1]);
		}
	}

	@Override
	public void onPreUpdate() {
		// frameTimer stops updating once reached, so onDraw keeps seeing it as done and the fade
		// runs only afterwards.
		if (!frameTimer.reached(1)) {
			frameTimer.update(game);
		} else {
			fadeTimer.update(game);
			if (fadeTimer.reached(1)) {
				setAlive(false);
			} else {
				// For example, a fade offset of 0.5 gives alpha 127.
				paint.setAlpha((int) (255 * (1 - fadeTimer.getOffset())));
			}
		}
	}
}
