/*
 * Mode picker layer for ModeSelectCover, with three buttons over a pattern image, centred on
 * CENTER_418. In APPEAR it grows from zero scale at 90 degrees to full size at zero rotation, and
 * then it idles in NORMAL. After ModeSelectListener picks a mode and sets DISAPPEAR, it shrinks
 * while turning to 90 degrees, hides its children and disables itself. On removal it clears the
 * cover's board and pushes a GameModeCover for the chosen mode.
 */
package com.cylavo.magicLab.interfaces;

import com.cylavo.magicLab.ButtonImageView;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;
import com.cylavo.magicLab.interfaces.BasicCover.BoardState;

import talroVel.basic.BasicGame;
import talroVel.basic.ElfType;
import talroVel.basic.Layer;
import talroVel.extend.ElfCounter;
import talroVel.extend.ElfImageView;
import talroVel.extend.SpriteView;

class ModeSelectBoard extends Layer {

	final ModeSelectCover owner;

	private BoardState state = BoardState.APPEAR;

	private ElfCounter disappearCounter = new ElfCounter(500.f);

	private ElfCounter appearCounter = new ElfCounter(500.f);

	private ElfCounter holdCounter = new ElfCounter(100.f);

	public ModeSelectBoard(ModeSelectCover owner, BasicGame game) {
		super(game, ElfType.MEDIUM_SHOT, 0, 0, ScreenLayout.SCREEN_SIZE.x,
				ScreenLayout.SCREEN_SIZE.y);
		this.owner = owner;
		SpriteView patternSprite = new SpriteView(game, this, ElfType.MEDIUM_SHOT);
		patternSprite.setImage(R.drawable.pattern_behind);
		patternSprite.setPosition(ScreenLayout.CENTER_418_POSITION.x, ScreenLayout.CENTER_418_POSITION.y);
		addElement(patternSprite);
		
		ElfImageView leftButton = new ButtonImageView(game, this, ElfType.FOREGROUND,
				R.drawable.speed1, R.drawable.speed2);
		leftButton.setPosition(ScreenLayout.LEFT_MID_POSITION.x, ScreenLayout.LEFT_MID_POSITION.y);
		// Ids follow ModeSelectListener (0 speed, 2 classic, 1 infinite), so they are not in
		// left-to-right order.
		leftButton.setAction(0, owner.modeListener);
		addElement(leftButton);

		ElfImageView midButton = new ButtonImageView(game, this, ElfType.FOREGROUND,
				R.drawable.classical1, R.drawable.classical2);
		midButton.setPosition(ScreenLayout.RIGHT_528_POSITION.x,
				ScreenLayout.RIGHT_528_POSITION.y);
		midButton.setAction(2, owner.modeListener);
		addElement(midButton);
		
		ElfImageView rightButton = new ButtonImageView(game, this, ElfType.FOREGROUND,
				R.drawable.infinite1, R.drawable.infinite2);
		rightButton.setPosition(ScreenLayout.RIGHT_MID_POSITION.x, ScreenLayout.RIGHT_MID_POSITION.y);
		rightButton.setAction(1, owner.modeListener);
		addElement(rightButton);

		setCenter(ScreenLayout.CENTER_418_POSITION.x, ScreenLayout.CENTER_418_POSITION.y);
	}

	@Override
	public void onRemoved() {
		super.onRemoved();
		owner.board = null;
		// owner.mode holds whatever ModeSelectListener last stored; it is null if no call stored
		// one.
		game.pushGame(new GameModeCover(game.getActivity(), owner.mode));
	}

	public void setState(BoardState state) {
		this.state = state;
	}

	@Override
	public void onUpdate() {
		switch (state) {
		case DISAPPEAR:
			disappearCounter.update(game);
			if (!disappearCounter.reached(1)) {
				// At ratio 0.25 this gives scale 0.75 and a rotation of 22.5 degrees.
				setScale(1.f - disappearCounter.getRatio(), 1.f - disappearCounter.getRatio());
				setRotation(disappearCounter.getRatio() * 90.f);
			} else {
				// The hold is checked before it is updated, so disabling comes one update after
				// the 100 hold ends.
				if (!holdCounter.reached(1)) {
					holdCounter.update(game);
					setChildrenVisible(false);
				} else {
					setEnabled(false);
				}
			}
			break;
		case APPEAR:
			appearCounter.update(game);
			if (!appearCounter.reached(1)) {
				// This mirrors the exit: ratio 0.25 gives scale 0.25 and a rotation of 67.5
				// degrees.
				setScale(appearCounter.getRatio(), appearCounter.getRatio());
				setRotation((1.f - appearCounter.getRatio()) * 90.f);
			} else {
				// Snaps to exact full size and zero rotation, because the last ratio before the
				// end may fall short of 1.
				setScale(1.f, 1.f);
				setRotation(0.f);
				setState(BoardState.NORMAL);
			}
			break;
		default:
			break;
		}
	}
}
