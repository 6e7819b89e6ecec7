/*
 * Runnable that calls exit() on the pause menu's game when run.
 */
package com.cylavo.magicLab.game;

class RestartGameTask implements Runnable {
	final ResultDispatcher host;

	RestartGameTask(ResultDispatcher host) {
		this.host = host;
	}

	@Override
	public void run() {
		host.host.game.exit();
	}
}
