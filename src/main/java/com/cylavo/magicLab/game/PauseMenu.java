package com.cylavo.magicLab.game;

import android.view.MotionEvent;

import com.cylavo.magicLab.ButtonImageView;
import com.cylavo.magicLab.ButtonSprite;
import com.cylavo.magicLab.ButtonShape;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.BasicGame;
import talroVel.basic.ElfType;
import talroVel.basic.Layer;
import talroVel.basic.TouchHandler;
import talroVel.extend.ElfImageView;
import talroVel.extend.PaintBackground;
import talroVel.extend.SpriteView;
import talroVel.extend.ValueListener;

/**
 * Overlay layer shown while the game is paused.
 */
public class PauseMenu extends Layer implements TouchHandler
{
	/**
	 * Shared by every button. The action codes set below tell them apart: -1 I like it, 0 resume,
	 * 1 save-exit, 2 ranking, 3 info.
	 */
	private ValueListener buttonListener = new ResultDispatcher(this);
	private final ElfImageView likeButton;
	private final ElfImageView resumeButton;
	private final ElfImageView saveExitButton;
	private final ElfImageView rankingButton;
	private final ElfImageView infoButton;

	/**
	 * Pauses the scene's background and liquid, which onRemoved resumes, so each PauseMenu must be
	 * removed to undo the pause. The game passed in must be a GameScene, because the constructor
	 * casts to it.
	 */
	public PauseMenu(BasicGame game)
	{
		// Covers the whole viewport as a top layer.
		super(game, ElfType.TOP_LAYER, 0, 0, game.getViewport().width, game.getViewport().height);
		// Registered as a shielded touch handler. Because handleTouch returns true for every
		// event, touches are consumed while it is registered.
		game.addTouchHandler(this, ElfType.SHIELDED);
		addElement(new PaintBackground(game, this, 0xa0000000));
		addElement(new SpriteView(game, this, ElfType.MEDIUM_SHOT, getScaledWidth() / 2F, getScaledHeight() / 2F, R.drawable.pause_board));

		likeButton = new ButtonImageView(game, this, ElfType.FOREGROUND, ElfType.FOREGROUND_BUTTON,
				R.drawable.bottom_i_like_it1, R.drawable.bottom_i_like_it2);
		likeButton.setPosition(ScreenLayout.CENTER_UPPER_POSITION);
		likeButton.setAction(-1, buttonListener);
		addElement(likeButton);

		resumeButton = new ButtonImageView(game, this, ElfType.FOREGROUND, ElfType.FOREGROUND_BUTTON,
				R.drawable.bottom_resumegame1, R.drawable.bottom_resumegame2);
		resumeButton.setPosition(ScreenLayout.CENTER_MID_POSITION.x, ScreenLayout.CENTER_MID_POSITION.y);
		resumeButton.setAction(0, buttonListener);
		addElement(resumeButton);

		saveExitButton = new ButtonImageView(game, this, ElfType.FOREGROUND, ElfType.FOREGROUND_BUTTON,
				R.drawable.bottom_saveexit1, R.drawable.bottom_saveexit2);
		saveExitButton.setPosition(ScreenLayout.CENTER_LOWER_POSITION.x, ScreenLayout.CENTER_LOWER_POSITION.y);
		saveExitButton.setAction(1, buttonListener);
		addElement(saveExitButton);

		// The two volume buttons get no action code from this menu, so they never reach
		// buttonListener.
		addElement(new ButtonSprite(game, this, ElfType.FOREGROUND, ElfType.FOREGROUND_BUTTON,
				R.drawable.fx_volume1, R.drawable.fx_volume2,
				ScreenLayout.BOTTOM_LEFT_BUTTON_POSITION.x, ScreenLayout.BOTTOM_LEFT_BUTTON_POSITION.y));

		addElement(new ButtonShape(game, this, ElfType.FOREGROUND, ElfType.FOREGROUND_BUTTON,
				R.drawable.music_volume1, R.drawable.music_volume2,
				ScreenLayout.BOTTOM_CENTER_BUTTON_POSITION.x, ScreenLayout.BOTTOM_CENTER_BUTTON_POSITION.y));

		rankingButton = new ButtonImageView(game, this, ElfType.FOREGROUND, ElfType.FOREGROUND_BUTTON,
				R.drawable.link_to_ranking1, R.drawable.link_to_ranking2);
		rankingButton.setPosition(ScreenLayout.BOTTOM_RIGHT_BUTTON_POSITION.x, ScreenLayout.BOTTOM_RIGHT_BUTTON_POSITION.y);
		rankingButton.setAction(2, buttonListener);
		addElement(rankingButton);

		infoButton = new ButtonImageView(game, this, ElfType.FOREGROUND, ElfType.FOREGROUND_BUTTON,
				R.drawable.info1, R.drawable.info2);
		infoButton.setPosition(ScreenLayout.SMALL_ICON_POSITION.x, ScreenLayout.SMALL_ICON_POSITION.y);
		infoButton.setAction(3, buttonListener);
		addElement(infoButton);

		// The layer is scaled to the game's scale and its contents by the inverse scale, so
		// children can be placed in unscaled layout units.
		setScale(game.getScaleX(), game.getScaleY());
		setInnerScale(game.getInverseScaleX(), game.getInverseScaleY());

		((GameScene) game).background.pause();
		((GameScene) game).liquid.pause();
	}

	/**
	 * Undoes the constructor in reverse: it resumes what was paused, redraws the scene's
	 * background and header over the menu's pixels, and releases the touch registration before
	 * the base teardown.
	 */
	@Override
	public void onRemoved()
	{
		((GameScene) game).background.resume();
		((GameScene) game).liquid.resume();
		((GameScene) game).background.reset();
		((GameScene) game).liquid.showHeader();
		game.removeTouchHandler(this);
		super.onRemoved();
	}

	/**
	 * Every event is consumed, whatever its action.
	 */
	@Override
	public boolean handleTouch(MotionEvent e)
	{
		return true;
	}
}
