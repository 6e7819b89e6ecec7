/*
 * Draws an integer as a centered row of frames from the twelve-frame plus_number sheet and removes
 * itself when its 750 counter ends. The constructor splits the value once. onPreUpdate keeps the
 * scale at 0.6 by 1 until the offset passes 0.5, then fades and shrinks the sprite together.
 */
package com.cylavo.magicLab.game;

import android.graphics.Canvas;

import com.cylavo.magicLab.R;

import talroVel.basic.BasicGame;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.basic.Sprite;
import talroVel.extend.ElfCounter;
import talroVel.extend.SpriteSheet;
import talroVel.digits.DigitSplitter;

import java.util.LinkedList;

public class ComboPlusSprite extends Sprite {
	
	private ElfCounter plusTimer = new ElfCounter(750.0F);
	
	LinkedList<Integer> comboList;
	
	public ComboPlusSprite(BasicGame game,Layer layer, LayerType type,int value,float x,float y) {
		super(game,layer,type);
		
		setPosition(x,y);
		
		comboList = DigitSplitter.toDigits(value);

	}
	
	
	@Override
	public void onDraw(Canvas canvas) {
		
		// Row width assumes every frame is as wide as frame 0. Digit d is drawn from frame d + 2,
		// and the row starts half this width left of the sprite's x.
		int width = comboList.size()
				* SpriteSheet.getSheetFrame(game, R.drawable.plus_number, 12, 1, 0, 0).getWidth();
		for (int i = 0; i < comboList.size(); i++) {
			canvas.drawBitmap(
					SpriteSheet.getSheetFrame(game, R.drawable.plus_number, 12, 1, 0,comboList.get(i)+2),
					getPositionX()
							- width
							/ 2
							+ SpriteSheet.getSheetFrame(game, R.drawable.plus_number, 12, 1, 0,comboList.get(i)+2).getWidth() * i,
					getPositionY()
							- SpriteSheet.getSheetFrame(game, R.drawable.plus_number, 12, 1, 0, 1).getHeight() / 2,
					paint);
		}
		
	}
	
	
	@Override
	public void onPreUpdate() {
		plusTimer.update(game);

		if (plusTimer.reached(1)) {
			setAlive(false);

		} else if (plusTimer.getOffset() > 0.5f) {

			// rate maps offsets 0.5..1 onto 0..1. For example, offset 0.75 gives rate 0.5, so
			// alpha is 128 and the scale is 0.3 by 0.5.
			float rate = plusTimer.getOffset() * 2 - 1;

			paint.setAlpha(255 - (int) (rate * 255));

			setScale(0.6f * (1 - rate), 1f - rate);

		} else {

			setScale(0.6f, 1f);
		}
	}
	
	
}
