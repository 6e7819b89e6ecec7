/*
 * Draws the mode name centred at CENTER_300 on a GameMenuPane. The pane is both owner and layer,
 * and the mode is read through the pane's cover on each draw.
 */
package com.cylavo.magicLab.interfaces;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Align;

import com.cylavo.magicLab.GameFormulas;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.BasicGame;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.basic.Sprite;
import talroVel.extend.TypefaceCache;

class ScoreTextSprite extends Sprite{

	final GameMenuPane owner;
	
	public ScoreTextSprite(GameMenuPane owner, BasicGame game, Layer layer, LayerType type) {
		super(game, layer, type);
		this.owner = owner;
		paint.setColor(Color.BLACK);
		paint.setTextAlign(Align.CENTER);
		paint.setTextSize(ScreenLayout.MODE_TEXT_SIZE.x);
		paint.setTypeface(TypefaceCache.loadTypeface(game,
				GameFormulas.FONT_FILE));
	}
	

	@Override
	public void onDraw(Canvas canvas) {
		// The text follows owner.cover.mode, so it shows the mode the GameModeCover was built
		// with.
		canvas.drawText(owner.cover.mode.toString()+ "", ScreenLayout.CENTER_300_POSITION.x,
				ScreenLayout.CENTER_300_POSITION.y, paint);
	}
}
