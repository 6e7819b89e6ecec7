/*
 * Slide-in pane for GameModeCover that holds the new game and continue buttons and the mode title.
 * It is built shifted right by the cover's offset, APPEAR slides it left into place, and NORMAL
 * idles. DISAPPEAR, set by BoardResultListener or popGame, slides it a further offset left, hides
 * its children and then disables it. On removal it either replaces the game with a GameScene or
 * exits, depending on startGame.
 */
package com.cylavo.magicLab.interfaces;

import com.cylavo.magicLab.ButtonImageView;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;
import com.cylavo.magicLab.game.GameScene;
import com.cylavo.magicLab.interfaces.BasicCover.BoardState;

import talroVel.basic.BasicGame;
import talroVel.basic.ElfType;
import talroVel.basic.Layer;
import talroVel.extend.ElfCounter;
import talroVel.extend.ElfImageView;

class GameMenuPane extends Layer {

	/**
	 * BoardResultListener sets this true before it starts DISAPPEAR; popGame leaves it false.
	 */
	public boolean startGame;

	final GameModeCover cover;

	private BoardState state = BoardState.APPEAR;

	/**
	 * Times the DISAPPEAR slide.
	 */
	private ElfCounter slideOutCounter = new ElfCounter(500.f);

	/**
	 * Times the APPEAR slide.
	 */
	private ElfCounter slideInCounter = new ElfCounter(500.f);

	private ElfCounter holdCounter = new ElfCounter(50.f);

	public GameMenuPane(GameModeCover cover, BasicGame game) {
		super(game, ElfType.MEDIUM_SHOT, 0, 0, ScreenLayout.SCREEN_SIZE.x, ScreenLayout.SCREEN_SIZE.y);
		this.cover = cover;
		ElfImageView newButton = new ButtonImageView(game, this, ElfType.FOREGROUND,
				R.drawable.bottom_newgame1, R.drawable.bottom_newgame2);
		newButton.setPosition(ScreenLayout.CENTER_370_POSITION.x, ScreenLayout.CENTER_370_POSITION.y);
		// These ids match BoardResultListener: 1 starts a new game and 0 continues.
		newButton.setAction(1, cover.paneListener);
		addElement(newButton);

		ElfImageView continueButton = new ButtonImageView(game, this, ElfType.FOREGROUND,
				R.drawable.bottom_continue1, R.drawable.bottom_continue2);
		continueButton.setPosition(ScreenLayout.CENTER_470_POSITION.x,
				ScreenLayout.CENTER_470_POSITION.y);
		
		continueButton.setAction(0, cover.paneListener);

		// Nothing to continue: show the button disabled
		if (cover.gameActivity.getMagic(cover.mode, cover.newGame).getTime() <= 0) {
			continueButton.setDisabledImage(R.drawable.bottom_continue2);
			continueButton.setStatus(ElfImageView.Status.INVALID);
		}

		addElement(continueButton);
		
		addElement(new ScoreTextSprite(this, game, this, ElfType.FOREGROUND));

		move(cover.offset, 0.f);
	}

	@Override
	public void onRemoved() {
		if (startGame) {
			// Builds the game from the magic for the mode and the newGame flag, then clears the
			// board field either way.
			game.replaceGame(new GameScene(game.getActivity(), cover.mode, cover.gameActivity
					.getMagic(cover.mode, cover.newGame)));
		} else {
			game.exit();
		}
		cover.board = null;
	}

	public void setState(BoardState state) {
		this.state = state;
	}

	@Override
	public void onUpdate() {
		switch (state) {
		case DISAPPEAR:
			slideOutCounter.update(game);
			if (!slideOutCounter.reached(1)) {
				// Each step moves by deltaTime times offset over the 500 duration, so the steps
				// add up to about one offset. With a 480 width (offset 720) and a delta of 20, the
				// pane moves 28.8 to the left per update.
				move(-game.getDeltaTime() * cover.offset / slideOutCounter.getDuration(), 0.f);
			} else {
				// The hold is checked before it is updated, so disabling comes on the update after
				// it ends.
				if (!holdCounter.reached(1)) {
					holdCounter.update(game);
					setChildrenVisible(false);
				} else {
					setEnabled(false);
				}
			}
			break;
		case APPEAR:
			slideInCounter.update(game);
			if (!slideInCounter.reached(1)) {
				move(-game.getDeltaTime() * cover.offset / slideInCounter.getDuration(), 0.f);
			} else if (getCenterX() != ScreenLayout.SCREEN_SIZE.x * 0.5f) {
				move(ScreenLayout.SCREEN_SIZE.x * 0.5f - getCenterX(), 0.f);
			} else {
				state = BoardState.NORMAL;
			}
			break;
		default:
			break;
		}
	}
}
