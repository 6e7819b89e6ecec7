/*
 * Runnable that pushes a GameModeScreen for the current mode. The pause menu's game must be a
 * GameScene, or the cast throws.
 */
package com.cylavo.magicLab.game;

import com.cylavo.magicLab.interfaces.GameModeScreen;

class OpenNextLevelTask implements Runnable {
	final ResultDispatcher host;

	OpenNextLevelTask(ResultDispatcher host) {
		this.host = host;
	}

	@Override
	public void run() {
		host.host.game.pushGame(new GameModeScreen(host.host.game.getActivity(), ((GameScene) host.host.game).getMode()));
	}
}
