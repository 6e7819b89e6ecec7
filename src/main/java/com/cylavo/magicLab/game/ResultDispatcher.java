/*
 * Turns a choice value from the pause menu into a task posted to the game. 0 pops, 1 exits, 2
 * opens the mode screen, 3 opens the help screen and -1 opens the market page; any other value
 * does nothing.
 */
package com.cylavo.magicLab.game;

import talroVel.extend.ValueListener;

class ResultDispatcher extends ValueListener {
	final PauseMenu host;

	ResultDispatcher(PauseMenu host) {
		this.host = host;
	}

	@Override
	public void onValue(int value) {
		switch (value) {
		case 0:
			host.game.post(new EndGameTask(this));
			break;
		case 1:
			host.game.post(new RestartGameTask(this));
			break;
		case 2:
			host.game.post(new OpenNextLevelTask(this));
			break;
		case 3:
			host.game.post(new OpenResultTask(this));
			break;
		case -1:
			host.game.post(new ShowAdTask(this));
			break;
		default:
			break;
		}
	}
}
