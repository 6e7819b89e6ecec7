/*
 * Runnable that asks the owner's board for a hint and takes away 100 points when one is shown.
 */
package com.cylavo.magicLab.game;

class IdleHintTask implements Runnable{
	final DelayedTransitionTimer host;
	IdleHintTask(DelayedTransitionTimer host){
		this.host = host;
	}
	
	@Override
	public void run() {
		if (host.owner.stage.showHint()) {
			host.owner.scorePanel.addScore(-100);
		}
	}
}
