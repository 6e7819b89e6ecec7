/*
 * Draws the lazertie image twice, once as is and once turned 90 degrees. Each copy slides along
 * one board axis as the 500 counter steps through frames 1 to 6, and the sprite removes itself
 * when the counter ends.
 */
package com.cylavo.magicLab.game;

import android.graphics.Canvas;

import com.cylavo.magicLab.R;

import talroVel.basic.BasicGame;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.basic.Sprite;
import talroVel.extend.ElfCounter;

public class LazerSprite extends Sprite {
	private final int[] lazerFrames = new int[] { 1, 2, 3, 4, 5, 6 };
	private ElfCounter lazerTimer = new ElfCounter(lazerFrames,
			500.0F);
	private int startX, endX;

	public LazerSprite(BasicGame game, Layer layer, LayerType type,
			int startX, int endX) {
		super(game, layer, type);
		this.startX = startX;
		this.endX = endX;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// getFrame() - 3 turns frames 1..6 into board offsets -2..3. Here the offset is the second
		// toScreenPoint argument; in the rotated copy it is the first.
		drawResourceAt(canvas, R.drawable.lazertie, ElementBoard.toScreenPoint(
				startX, endX).x, ElementBoard.toScreenPoint(startX,
				lazerTimer.getFrame() - 3).y);

		// rotate
		canvas.save();
		canvas.rotate(90, ElementBoard.toScreenPoint(lazerTimer.getFrame() - 3,
				endX).x, ElementBoard.toScreenPoint(startX, endX).y);
		drawResourceAt(canvas, R.drawable.lazertie, ElementBoard
				.toScreenPoint(lazerTimer.getFrame() - 3, endX).x,
				ElementBoard.toScreenPoint(startX, endX).y);
		// restore() undoes the rotation so later drawing is not turned.
		canvas.restore();
	}

	@Override
	public void onPreUpdate() {
		lazerTimer.update(game);
		if (lazerTimer.reached(1)) {
			setAlive(false);
		}
	}
}
