/*
 * SelectionListener posts this for action 2; when run, it exits the HelpGame that owns that
 * listener.
 */
package com.cylavo.magicLab.interfaces;

class CoverPaneTask implements Runnable {
	final SelectionListener owner;

	CoverPaneTask(SelectionListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.owner.exit();
	}
}
