/*
 * Turns a cover button press into a posted MenuActionTask carrying the pressed id, so the chosen
 * action runs in that task and not inside the press callback.
 */
package com.cylavo.magicLab.interfaces;

import talroVel.extend.ValueListener;

class CoverOptionListener extends ValueListener {
	final BasicCover cover;

	CoverOptionListener(BasicCover cover) {
		this.cover = cover;
	}

	@Override
	public void onValue(int selection) {
		cover.post(new MenuActionTask(this, selection));
	}
}
