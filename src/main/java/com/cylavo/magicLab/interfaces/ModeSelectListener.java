/*
 * Maps a board button id to a mode (0 speed, 1 infinite, 2 classic) and starts the board's exit.
 * An unknown id keeps the previous mode but still starts DISAPPEAR, and the board must be present.
 */
package com.cylavo.magicLab.interfaces;

import com.cylavo.magicLab.GameMode;
import com.cylavo.magicLab.interfaces.BasicCover.BoardState;

import talroVel.extend.ValueListener;

class ModeSelectListener extends ValueListener {
	final ModeSelectCover owner;

	ModeSelectListener(ModeSelectCover owner) {
		this.owner = owner;
	}

	@Override
	public void onValue(int action) {
		switch (action) {
		case 0:
			owner.mode = GameMode.SPEED;
			break;
		case 1:
			owner.mode = GameMode.INFINITE;
			break;
		case 2:
			owner.mode = GameMode.CLASSIC;
			break;
		}
		owner.board.setState(BoardState.DISAPPEAR);
	}
}
