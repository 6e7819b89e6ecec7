/*
 * Adds a GameMenuPane to the GameModeCover unless its board field is already set, passing the
 * cover as both owner and game.
 */
package com.cylavo.magicLab.interfaces;

class PanelOpenTask implements Runnable {
	@Override
	public void run() {
		if (owner.board == null) {
			owner.board = new GameMenuPane(owner, owner);
			owner.addLayer(owner.board);
		}
	}
	final GameModeCover owner;

	PanelOpenTask(GameModeCover owner) {
		this.owner = owner;
	}
}
