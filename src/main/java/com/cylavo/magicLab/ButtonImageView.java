/*
 * ElfImageView that plays the button sound after the parent's click handling; both constructors
 * pass their arguments on unchanged.
 */
package com.cylavo.magicLab;

import talroVel.basic.BasicGame;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.extend.ElfImageView;

public class ButtonImageView extends ElfImageView {

	public ButtonImageView(BasicGame game, Layer layer, LayerType layerType, int width, int height) {
		super(game, layer, layerType, width, height);
	}

	public ButtonImageView(BasicGame game, Layer layer, LayerType layerType, LayerType nextLayerType, int width, int height) {
		super(game, layer, layerType, nextLayerType, width, height);
	}

	@Override
	protected void onClick() {
		super.onClick();
		// Runs after super.onClick, so the sound follows whatever the parent does on click.
		game.getSoundManager().playSound( R.raw.button);
	}
	
	
}
