/*
 * Plays a time-up sound when created and draws the time_up image with anti-aliasing. The image
 * grows until its 600 counter ends, then stays at full size.
 */
package com.cylavo.magicLab.game;

import com.cylavo.magicLab.R;

import talroVel.basic.BasicGame;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.extend.ElfCounter;
import talroVel.extend.SpriteView;

public class TimeUpSprite extends SpriteView {
	private ElfCounter scaleTimer = new ElfCounter(600.0F);

	public TimeUpSprite(BasicGame game, Layer layer, LayerType type, float x,
			float y) {
		super(game, layer, type);
		setPosition(x, y);
		paint.setAntiAlias(true);
		setImage(R.drawable.time_up);
		this.game.getSoundManager().playSound(R.raw.timeup);
	}

	@Override
	public void onPreUpdate() {
		scaleTimer.update(game);
		if (!scaleTimer.reached(1)) {
			// Scale equals the offset, so an offset of 0.4 draws the image at 40 percent.
			setScale(scaleTimer.getOffset(), scaleTimer.getOffset());
		} else {
			setScale(1f, 1f);
		}
	}
}
