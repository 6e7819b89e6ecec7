/*
 * Draws the ranking board for GameModeScreen: the board image, the current mode name as a centred
 * title, and one row per record with its rank on the left and its value on the right. All of these
 * are read from the records on every draw.
 */
package com.cylavo.magicLab.interfaces;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;

import com.cylavo.magicLab.GameFormulas;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.ElfType;
import talroVel.basic.Layer;
import talroVel.basic.Sprite;
import talroVel.extend.TypefaceCache;

class RankingTextSprite extends Sprite {
	final GameModeScreen owner;
	/**
	 * Rows use this second paint, which is left-aligned and has its own size, so the title paint
	 * keeps centre alignment.
	 */
	private Paint recordPaint = new Paint();

	public RankingTextSprite(GameModeScreen owner, Layer layer) {
		super(owner, layer, ElfType.BACKGROUND);
		this.owner = owner;
		setPosition(ScreenLayout.SCREEN_SIZE.x / 2, ScreenLayout.SCREEN_SIZE.y / 2);
		paint.setTypeface(TypefaceCache.loadTypeface(game, GameFormulas.FONT_FILE));
		paint.setColor(Color.BLACK);
		paint.setTextAlign(Align.CENTER);
		paint.setTextSize(ScreenLayout.RANKING_TITLE_SIZE.x);
		recordPaint.setTypeface(TypefaceCache.loadTypeface(game, GameFormulas.FONT_FILE));
		recordPaint.setColor(Color.BLACK);
		recordPaint.setTextAlign(Align.LEFT);
		recordPaint.setTextSize(ScreenLayout.RANKING_TEXT_SIZE.x);
	}

	@Override
	public void onDraw(Canvas canvas) {
		drawResource(canvas, R.drawable.rankingboard);
		
		canvas.drawText(owner.mode.toString(), ScreenLayout.CENTER_180_POSITION.x, ScreenLayout.CENTER_180_POSITION.y, paint);
		
		// The row count follows the length of the records array; an empty array draws only the
		// board and the title.
		for(int i = 0; i < owner.records.getRecords(owner.mode).length; i++){
			// Row i is moved down by i times OFFSET_34.y, so i = 2 shows rank 3 two offsets below
			// the first row.
			canvas.drawText("" + (i + 1), ScreenLayout.LEFT_270_POSITION.x,
					ScreenLayout.LEFT_270_POSITION.y + ScreenLayout.OFFSET_34.y * i, recordPaint);
			
			canvas.drawText(owner.records.getRecords(owner.mode)[i] + "", ScreenLayout.RIGHT_270_POSITION.x,
					ScreenLayout.RIGHT_270_POSITION.y + ScreenLayout.OFFSET_34.y * i, recordPaint);
		}
	}

}
