/*
 * Runnable that opens the market page through MarketLauncher, using the pause menu's game.
 */
package com.cylavo.magicLab.game;

import talroVel.module.MarketLauncher;

class ShowAdTask implements Runnable {
	final ResultDispatcher host;

	ShowAdTask(ResultDispatcher host) {
		this.host = host;
	}

	@Override
	public void run() {
		MarketLauncher.openMarketPage(host.host.game);
	}
}
