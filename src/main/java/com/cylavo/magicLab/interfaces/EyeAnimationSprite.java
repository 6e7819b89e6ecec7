package com.cylavo.magicLab.interfaces;

import com.cylavo.magicLab.R;

import talroVel.basic.BasicGame;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.extend.ElfCounter;
import talroVel.extend.ElfRandom;
import talroVel.extend.SpriteView;

/**
 * Title eye that rests on its last frame and plays the blink frames at random moments.
 */
public class EyeAnimationSprite extends SpriteView {

	/**
	 * The last entry is the resting image shown between blinks.
	 */
	private int[] frames = new int[] {
		R.drawable.eye0001,
		R.drawable.eye0002,
		R.drawable.eye0003,
		R.drawable.eye0004,
		R.drawable.eye0005,
		R.drawable.eye
	};
	
	private ElfCounter frameCounter = new ElfCounter(
			frames, 1000.f);
	private boolean blinking;
	
	public EyeAnimationSprite(BasicGame game, Layer layer, LayerType type) {
		super(game, layer, type);
	}

	@Override
	public void onPreUpdate() {
		if(!blinking){
			// While waiting, a delta time of 50 gives a 1% chance per update and a delta of 100
			// gives 2%.
			setImage(frames[frames.length - 1]);
			// Chance to start the animation grows with the frame time
			blinking = ElfRandom.chance(0.01f * game.getDeltaTime() / 50.f);
		}else{
			frameCounter.update(game);
			setImage(frameCounter.getFrame());
			// After one full pass the counter resets and the eye waits again, so each start plays
			// the blink once.
			if(frameCounter.reached(1)){
				frameCounter.reset();
				blinking = false;
			}
		}
	}

}
