/*
 * Full-screen flash: after reset() it draws its bitmap at the origin, with no paint, for four draw
 * calls and then stops. It counts draws, not time.
 */
package com.cylavo.magicLab.game;

import android.graphics.Canvas;

import talroVel.basic.BasicGame;
import talroVel.basic.BitmapCache;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.basic.Sprite;

public class FlashSprite extends Sprite {
	private boolean flashDone;
	private int flashFrame;
	private final int flashFrameCount = 4;
	private int imageId;

	public FlashSprite(BasicGame game, Layer layer, LayerType type,
			int imageId) {
		super(game, layer, type);
		this.imageId = imageId;
	}

	public void reset() {
		flashDone = false;
		flashFrame = 0;
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (!flashDone) {
			canvas.drawBitmap(BitmapCache.getBitmap(game, imageId), 0, 0, null);
			flashFrame++;
			if (flashFrame >= flashFrameCount) {
				flashDone = true;
			}
		}
	}

	public void hide() {
		flashDone = false;
		// Starting the count at Integer.MIN_VALUE keeps flashDone false, so onDraw draws the image
		// on every call until the count climbs back to four.
		flashFrame = Integer.MIN_VALUE;
	}
}
