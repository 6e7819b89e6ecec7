/*
 * Steps the ranking screen's mode back for id 0 and forward for id 1 using GameMode.prev and next.
 * Other ids are ignored, and RankingTextSprite picks up the new mode on its next draw.
 */
package com.cylavo.magicLab.interfaces;

import com.cylavo.magicLab.GameMode;

import talroVel.extend.ValueListener;

class ModeChangeListener extends ValueListener {
	final GameModeScreen owner;

	ModeChangeListener(GameModeScreen owner) {
		this.owner = owner;
	}

	@Override
	public void onValue(int selection) {
		switch (selection) {
		case 0:
			owner.mode = GameMode.prev(owner.mode);
			break;
		case 1:
			owner.mode = GameMode.next(owner.mode);
			break;
		}
	}
}
