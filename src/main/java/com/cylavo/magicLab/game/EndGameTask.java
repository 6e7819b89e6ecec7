/*
 * Runnable that calls popGame on the pause menu's game when run.
 */
package com.cylavo.magicLab.game;

class EndGameTask implements Runnable {
	final ResultDispatcher host;

	EndGameTask(ResultDispatcher host) {
		this.host = host;
	}

	@Override
	public void run() {
		host.host.game.popGame();
	}
}
