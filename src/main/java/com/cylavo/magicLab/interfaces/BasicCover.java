/*
 * Builds the scene shared by the cover screens: a background image on the bottom layer, then an
 * animated eye, a title, a board resting on the bottom edge, a bottle with an animated menu pop at
 * its position, ranking and more buttons, and a ButtonShape with the music icons. Both buttons
 * report through one CoverOptionListener, which posts a MenuActionTask for the pressed id.
 * GameModeCover and ModeSelectCover run this onStart first, then post a task that adds their own
 * board, which BoardState animates.
 */
package com.cylavo.magicLab.interfaces;

import com.cylavo.magicLab.ButtonImageView;
import com.cylavo.magicLab.ButtonShape;
import com.cylavo.magicLab.GameActivity;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.BasicGame;
import talroVel.basic.BasicGameActivity;
import talroVel.basic.ElfType;
import talroVel.extend.BackgroundImageView;
import talroVel.extend.ElfImageView;
import talroVel.extend.SpriteView;
import talroVel.extend.ValueListener;

public abstract class BasicCover extends BasicGame{
	
	/**
	 * Field initializers run before the constructor body, so this is ready when the buttons
	 * receive it. Id 0 pushes a classic GameModeScreen and id 1 opens the more page.
	 */
	private ValueListener listener = new CoverOptionListener(this);
	
	public BasicCover(BasicGameActivity activity) {
		super(activity, ScreenLayout.SCREEN_SIZE.x, ScreenLayout.SCREEN_SIZE.y);
		
		addToBottom(new BackgroundImageView(this, getBottomLayer(), R.drawable.background));
		
		SpriteView eyeAnimation = new EyeAnimationSprite(this, getBackgroundLayer(), ElfType.FOREGROUND);
		eyeAnimation.setPosition(ScreenLayout.TITLE_POSITION.x, ScreenLayout.TITLE_POSITION.y);
		addToBackground(eyeAnimation);
		
		SpriteView titleSprite = new SpriteView(this, getBackgroundLayer(), ElfType.FOREGROUND);
		titleSprite.setImage(R.drawable.cover_title);
		titleSprite.setPosition(ScreenLayout.SUBTITLE_POSITION.x, ScreenLayout.SUBTITLE_POSITION.y);
		addToBackground(titleSprite);
		
		SpriteView boardSprite = new SpriteView(this, getBackgroundLayer(), ElfType.BACKGROUND);
		boardSprite.setImage(R.drawable.board);
		// The y value is the screen height minus half the image height. For an 800-high screen and
		// a 200-high image it gives 700, which rests the image on the bottom edge when positions
		// are centres.
		boardSprite.setPosition(ScreenLayout.SCREEN_SIZE.x / 2, ScreenLayout.SCREEN_SIZE.y -
						boardSprite.getImageHeight() / 2.f);
		addToBackground(boardSprite);

		SpriteView bottleSprite = new SpriteView(this, getBackgroundLayer(), ElfType.FOREGROUND);
		bottleSprite.setImage(R.drawable.chemical_bottle);
		bottleSprite.setPosition(ScreenLayout.MENU_LEFT_POSITION);
		addToBackground(bottleSprite);
		
		MainMenuPopSprite menuPopSprite = new MainMenuPopSprite(this, getBackgroundLayer(),
				ElfType.TOP_LAYER);
		menuPopSprite.setPosition(ScreenLayout.MENU_LEFT_POSITION);
		addToBackground(menuPopSprite);
		
		ElfImageView rankingButton = new ButtonImageView(this, getBackgroundLayer(), ElfType.FOREGROUND,
				R.drawable.bottom_score1, R.drawable.bottom_score);
		rankingButton.setPosition(ScreenLayout.MENU_BOTTOM_LEFT_POSITION);
		rankingButton.setAction(0, listener);
		addToBackground(rankingButton);
		
		ElfImageView moreButton = new ButtonImageView(this, getBackgroundLayer(), ElfType.FOREGROUND,
				R.drawable.bottom_more1, R.drawable.bottom_more2);
		moreButton.setPosition(ScreenLayout.MENU_BOTTOM_RIGHT_POSITION.x, ScreenLayout.MENU_BOTTOM_RIGHT_POSITION.y);
		moreButton.setAction(1, listener);
		addToBackground(moreButton);
				
		addToBackground(new ButtonShape(this, getBackgroundLayer(), ElfType.FOREGROUND, ElfType.BUTTON,
				R.drawable.game_icon_music2, R.drawable.game_icon_music1, ScreenLayout.FOOTER_POSITION.x, ScreenLayout.FOOTER_POSITION.y));
		
	}
	
	@Override
	protected void onStart(){
		// The ad call needs the activity to be a GameActivity, or the cast throws.
		getSoundManager().playSound(R.raw.switchpane);
		((GameActivity) getActivity()).showAd(true);
	}

	/**
	 * Each board starts in APPEAR and switches itself to NORMAL when its entry animation ends. A
	 * listener or popGame moves it to DISAPPEAR, and NORMAL falls to the default branch and does
	 * nothing.
	 */
	public enum BoardState {
		
		DISAPPEAR,
		NORMAL,
		APPEAR

	}

}
