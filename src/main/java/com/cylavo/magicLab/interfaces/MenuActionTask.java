/*
 * Runs the action for a cover button id posted by CoverOptionListener. Id 0 pushes a ranking
 * screen in classic mode, id 1 starts MoreActivity through PromoteTracker, and other ids do
 * nothing.
 */
package com.cylavo.magicLab.interfaces;

import com.cylavo.talroVel.module.PromoteTracker;
import com.cylavo.talroVel.module.more.MoreActivity;
import com.cylavo.magicLab.GameMode;

class MenuActionTask implements Runnable {
	@Override
	public void run() {
		switch (option) {
		case 0:
			owner.cover.pushGame(new GameModeScreen(owner.cover.getActivity(), GameMode.CLASSIC));
			break;
		case 1:
			PromoteTracker.startActivity(owner.cover.getActivity(), MoreActivity.class);
			break;
		default:
			break;
		}
	}

	final CoverOptionListener owner;
	private final int option;

	MenuActionTask(CoverOptionListener owner, int option) {
		this.owner = owner;
		this.option = option;
	}
}
