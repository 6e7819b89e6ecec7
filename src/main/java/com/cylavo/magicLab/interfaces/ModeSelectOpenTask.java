/*
 * Adds a ModeSelectBoard to the cover unless one is already set, passing the cover as both owner
 * and game.
 */
package com.cylavo.magicLab.interfaces;

class ModeSelectOpenTask implements Runnable {
	@Override
	public void run() {
		if (owner.board == null) {
			owner.board = new ModeSelectBoard(owner, owner);
			owner.addLayer(owner.board);
		}
	}

	final ModeSelectCover owner;

	ModeSelectOpenTask(ModeSelectCover owner) {
		this.owner = owner;
	}
}
