/*
 * Runnable that pushes a HelpGame screen built from the pause menu's game activity.
 */
package com.cylavo.magicLab.game;

import com.cylavo.magicLab.interfaces.HelpGame;

class OpenResultTask implements Runnable {
	final ResultDispatcher host;

	OpenResultTask(ResultDispatcher host) {
		this.host = host;
	}

	@Override
	public void run() {
		host.host.game.pushGame(new HelpGame(host.host.game.getActivity()));
	}
}
