/*
 * Handles GameMenuPane's continue (id 0) and new game (id 1) buttons. It stores the newGame flag,
 * and for a new game it saves the current score to the records. It then sets startGame and starts
 * DISAPPEAR, so the pane builds a GameScene when it is removed.
 */
package com.cylavo.magicLab.interfaces;

import com.cylavo.magicLab.interfaces.BasicCover.BoardState;

import talroVel.extend.ValueListener;

class BoardResultListener extends ValueListener {
	final GameModeCover owner;

	BoardResultListener(GameModeCover owner) {
		this.owner = owner;
	}

	@Override
	public void onValue(int id) {
		switch (id) {
		case 0:
			owner.newGame = false;
			break;
		case 1:
			owner.newGame = true;
			owner.records
					.insert(owner.mode, owner.gameActivity.getMagic(owner.mode, false).getScore());
			break;
		}
		owner.board.startGame = true;
		owner.board.setState(BoardState.DISAPPEAR);
	}
}
