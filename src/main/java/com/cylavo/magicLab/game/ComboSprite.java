/*
 * Shows the combo count as digit images followed by a combo label, and in SPEED mode adds a +N row
 * offset from it. Only one instance is kept: create() kills the previous sprite before building a
 * new one, and the new one's constructor credits the combo to the GameScene at once through
 * onComboUpdate. Each update first runs flashTimer, during which the sprite grows from scale zero.
 * After that it jitters and fades toward half alpha until comboTimer hides it.
 */
package com.cylavo.magicLab.game;

import android.graphics.Canvas;

import com.cylavo.magicLab.GameFormulas;
import com.cylavo.magicLab.GameMode;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.BitmapCache;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.basic.Sprite;
import talroVel.extend.ElfCounter;
import talroVel.extend.ElfRandom;
import talroVel.extend.SpriteSheet;
import talroVel.digits.DigitSplitter;

import java.util.LinkedList;

public class ComboSprite extends Sprite {
	/**
	 * Latest sprite made by create(), kept so the next create() can kill it.
	 */
	private static ComboSprite instance;
	private LinkedList<Integer> comboList = new LinkedList<Integer>();
	private ElfCounter comboTimer = new ElfCounter(3500.0F);

	/**
	 * Indexed directly by digit, so every entry of comboList must be 0 to 9.
	 */
	private final int[] comboImageIds = new int[] { R.drawable.combo_0,
			R.drawable.combo_1, R.drawable.combo_2, R.drawable.combo_3,
			R.drawable.combo_4, R.drawable.combo_5, R.drawable.combo_6,
			R.drawable.combo_7, R.drawable.combo_8, R.drawable.combo_9 };

	private float plusFrameWidth;

	private LinkedList<Integer> speedBonusList = new LinkedList<Integer>();

	private GameMode mode;

	private ComboSprite(GameScene game, Layer layer, LayerType type, float x,
			float y, int value, GameMode mode) {
		super(game, layer, type);
		setPosition(x, y);
		this.mode = mode;

		comboList = DigitSplitter.toDigits(value);

		game.onComboUpdate(this, value);

		// The second_plus bitmap is a strip of 13 frames, so one frame is a thirteenth of its
		// width.
		plusFrameWidth = BitmapCache.getBitmap(this.game, R.drawable.second_plus).getWidth() / 13f;
		// Uses the same sqrtScore(value) that GameScene.onComboUpdate adds to the timer in SPEED
		// mode, so the drawn +N matches the time granted.
		speedBonusList = DigitSplitter.toDigits(GameFormulas.sqrtScore(value));
	}

	/**
	 * we will prevent creating two ComboSprite concurrently
	 */
	public static ComboSprite create(GameScene game, Layer layer,
			LayerType type, float x, float y, int value, GameMode mode) {
		if (instance != null)
			instance.setAlive(false);
		instance = new ComboSprite(game, layer, type, x, y, value, mode);
		return instance;
	}

	private ElfCounter flashTimer = new ElfCounter(500.0F);
	/**
	 * Declared after flashTimer because its initializer reads flashTimer, and Java runs field
	 * initializers in textual order before the constructor body. Its length is 3500 minus the
	 * flash length, using the same 3500 as comboTimer.
	 */
	private ElfCounter fadeTimer = new ElfCounter(3500.0F
			- flashTimer.getDuration());

	private float shakeX = 0f;
	private float shakeY = 0f;

	@Override
	public void onDraw(Canvas canvas) {
		// The shake offset applies to the whole draw and is undone at the end, so every path in
		// between must reach that final translate.
		translate(shakeX, shakeY);
		// centered
		float width = BitmapCache.getBitmap(game, R.drawable.combo)
				.getWidth() + comboList.size()
				* BitmapCache.getBitmap(game, comboImageIds[0]).getWidth() + ScreenLayout.TINY_OFFSET.x;
		for (int i = 0; i < comboList.size(); i++) {
			canvas.drawBitmap(
					BitmapCache.getBitmap(game, comboImageIds[comboList
							.get(i)]),
					getPositionX()
							- width
							/ 2f
							+ BitmapCache.getBitmap(game,
									comboImageIds[comboList.get(i)])
									.getWidth() * i,
					getPositionY()
							- BitmapCache
									.getBitmap(game,
											comboImageIds[comboList
													.get(i)]).getHeight() / 2,
					paint);
		}
		canvas.drawBitmap(
				BitmapCache.getBitmap(game, R.drawable.combo),
				getPositionX()
						- width
						/ 2f
						+ SpriteSheet.getSheetFrame(game, R.drawable.combo_number, 12, 1, 0, 2).getWidth() * comboList.size() + ScreenLayout.TINY_OFFSET.x,
				getPositionY()
						- BitmapCache.getBitmap(game, R.drawable.combo)
								.getHeight() / 2, paint);

		if (!speedBonusList.isEmpty() && mode == GameMode.SPEED) {
			translate(ScreenLayout.OFFSET_40.x, ScreenLayout.OFFSET_40.y);
			// The +N row is centered on x. With n digits of frame width w, digit i (frame d + 2)
			// sits at x - w(n-1)/2 + iw, frame 1 goes one width left of the first digit, and frame
			// 12 one width right of the last. For n = 2 and w = 10 the positions are x-15, x-5,
			// x+5 and x+15.
			drawBitmapAt(
					canvas,
					SpriteSheet.getSheetFrame(game, R.drawable.second_plus, 13,
							1, 0, 1),
					getPositionX() - plusFrameWidth * (speedBonusList.size() - 1) / 2 - plusFrameWidth,
					getPositionY());
			for (int i = 0; i < speedBonusList.size(); i++) {
				drawBitmapAt(canvas, SpriteSheet.getSheetFrame(game,
						R.drawable.second_plus, 13, 1, 0,
						speedBonusList.get(i) + 2), getPositionX()
						- plusFrameWidth * (speedBonusList.size() - 1) / 2 + i * plusFrameWidth,
						getPositionY());
			}
			drawBitmapAt(
					canvas,
					SpriteSheet.getSheetFrame(game, R.drawable.second_plus, 13,
							1, 0, 12),
					getPositionX() + plusFrameWidth * (speedBonusList.size() - 1) / 2 + plusFrameWidth,
					getPositionY());
			translate(-ScreenLayout.OFFSET_40.x, -ScreenLayout.OFFSET_40.y);
		}

		translate(-shakeX, -shakeY);
	}
	
	@Override
	public void onPreUpdate() {
		if (((GameScene) game).isOver()) {
			setAlive(false);
		}

		if (isVisible()) {
			comboTimer.update(game.getDeltaTime());
			flashTimer.update(game.getDeltaTime());
			// When comboTimer ends the sprite is only hidden; it is killed later by the next
			// create() or by the game ending.
			if (comboTimer.reached(1)) {
				setVisible(false);
			} else if (flashTimer.reached(1)) {
				setRotation(0f);
				setScale(1f, 1f);
				// Subtracting TINY_OFFSET from a draw over twice that range centers the jitter on
				// zero, and a new jitter is picked on every update after the flash.
				shakeX = ElfRandom.nextInt(ScreenLayout.TINY_OFFSET.x * 2)
						- ScreenLayout.TINY_OFFSET.x;
				shakeY = ElfRandom.nextInt(ScreenLayout.TINY_OFFSET.y * 2)
						- ScreenLayout.TINY_OFFSET.y;
				fadeTimer.update(game);
				if (fadeTimer.reached(1)) {
					paint.setAlpha(127);
				} else {
					// Alpha falls from 255 toward 127. For example, offset 0.5 gives (1 - 0.25) *
					// 255 = 191, and once fadeTimer ends alpha holds at 127.
					paint.setAlpha((int) ((1 - fadeTimer.getOffset() / 2) * 255));
				}
			} else {
				// Cubing the offset makes the pop-in slow at first: offset 0.5 gives scale 0.125.
				// The shake is zeroed so the growing text stays still.
				float scale = flashTimer.getOffset() * flashTimer.getOffset()
						* flashTimer.getOffset();
				setScale(scale, scale);
				shakeX = 0f;
				shakeY = 0f;
			}
		}
	}
}
