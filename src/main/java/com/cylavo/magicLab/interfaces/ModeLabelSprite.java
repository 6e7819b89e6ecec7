/*
 * Draws the current help page: the image and the text at owner.pageIndex, which SelectionListener
 * moves. helpImages and helpTexts need at least pageCount entries, because the index runs up to
 * pageCount minus one.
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

class ModeLabelSprite extends Sprite {

	final HelpGame owner;

	public ModeLabelSprite(HelpGame owner, BasicGame game, Layer layer, LayerType type) {
		super(game, layer, type);
		this.owner = owner;
		paint.setColor(Color.BLACK);
		paint.setTypeface(TypefaceCache.loadTypeface(game, GameFormulas.FONT_FILE));
		paint.setTextAlign(Align.CENTER);
		paint.setTextSize(ScreenLayout.HELP_TEXT_SIZE.x);
		setPosition(ScreenLayout.CENTER_350_POSITION.x, ScreenLayout.CENTER_350_POSITION.y);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// pageIndex is read on every draw, so a page change shows on the next draw with no other
		// update.
		drawResourceAt(canvas, owner.helpImages[owner.pageIndex], ScreenLayout.CENTER_350_POSITION.x, ScreenLayout.CENTER_350_POSITION.y);
		canvas.drawText(owner.helpTexts[owner.pageIndex], ScreenLayout.CENTER_550_POSITION.x,
				ScreenLayout.CENTER_550_POSITION.y, paint);
	}

}
