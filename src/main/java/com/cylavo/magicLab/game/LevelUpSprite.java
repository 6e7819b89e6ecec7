/*
 * Plays a level-up sound when created, then zooms from five times its size down to normal over its
 * 750 counter.
 */
package com.cylavo.magicLab.game;

import com.cylavo.magicLab.R;

import talroVel.basic.BasicGame;
import talroVel.basic.ElfType;
import talroVel.basic.Layer;
import talroVel.extend.ElfCounter;
import talroVel.extend.SpriteView;

public class LevelUpSprite extends SpriteView {
	final int frameCount = 4;

	private ElfCounter levelUpTimer = new ElfCounter(750.0F);

	public LevelUpSprite(BasicGame game, Layer layer, float x, float y) {
		super(game, layer, ElfType.FOREGROUND, x, y, R.drawable.level_up);
		this.game.getSoundManager().playSound(R.raw.levelup);
	}

	@Override
	public void onPreUpdate() {
		levelUpTimer.update(game);
		float scale;
		if (levelUpTimer.reached(1)) {
			scale = 1f;
		} else {
			// frameCount acts as the extra zoom: offset 0 gives scale 5 and offset 0.5 gives scale
			// 3.
			scale = frameCount * (1 - levelUpTimer.getOffset()) + 1f;
		}
		setScale(scale, scale);
	}
}
