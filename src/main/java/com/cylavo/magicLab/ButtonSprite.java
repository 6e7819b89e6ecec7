/*
 * ToggleImageView that plays the button sound after the parent's click handling; the constructor
 * forwards every argument unchanged.
 */
package com.cylavo.magicLab;

import talroVel.basic.BasicGame;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.extend.ToggleImageView;

public class ButtonSprite extends ToggleImageView {

	public ButtonSprite(BasicGame game, Layer layer, LayerType layerType, LayerType nextLayerType, int width, int height, float destWidth, float destHeight) {
		super(game, layer, layerType, nextLayerType, width, height, destWidth, destHeight);
	}

	@Override
	protected void onClick() {
		super.onClick();
		// The same sound id the other button views play, preloaded by GameActivity.
		game.getSoundManager().playSound( R.raw.button);
	}	
}
