/*
 * Cover sprite that plays nine menu pop frames through a counter built over 1000, which it
 * advances on each pre-update.
 */
package com.cylavo.magicLab.interfaces;

import com.cylavo.magicLab.R;

import talroVel.basic.BasicGame;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.extend.ElfCounter;
import talroVel.extend.SpriteView;

public class MainMenuPopSprite extends SpriteView {

	private int[] frames = new int[] {
			R.drawable.mainmenu_pop1,
			R.drawable.mainmenu_pop2,
			R.drawable.mainmenu_pop3,
			R.drawable.mainmenu_pop4,
			R.drawable.mainmenu_pop5,
			R.drawable.mainmenu_pop6,
			R.drawable.mainmenu_pop7,
			R.drawable.mainmenu_pop8,
			R.drawable.mainmenu_pop9
		};
	
	private ElfCounter frameCounter = new ElfCounter(
			frames, 1000.f);
	
	public MainMenuPopSprite(BasicGame game, Layer layer, LayerType type) {
		super(game, layer, type);
	}

	/**
	 * Unlike EyeAnimationSprite, this applies no reset and no condition. Each pre-update advances
	 * the counter and shows whatever frame it reports.
	 */
	@Override
	public void onPreUpdate() {
		frameCounter.update(game);
		setImage(frameCounter.getFrame());
	}
	
	

}
