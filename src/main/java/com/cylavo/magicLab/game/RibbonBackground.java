/*
 * Board background showing the ribbon image; its alpha setter clamps values into 0..255 before
 * applying them, so 300 becomes 255 and -20 becomes 0.
 */
package com.cylavo.magicLab.game;

import com.cylavo.magicLab.R;

import talroVel.basic.BasicGame;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.extend.SpriteView;

public class RibbonBackground extends SpriteView
{

	public RibbonBackground(BasicGame game, Layer layer, LayerType layerType)
	{
		super(game, layer, layerType);
		setImage(R.drawable.colored_ribbon_behind1);
	}

	@Override
	public void setAlpha(int a)
	{
		if(a > 255)
			paint.setAlpha(255);
		else if(a < 0)
			paint.setAlpha(0);
		else
			paint.setAlpha(a);
	}
}
