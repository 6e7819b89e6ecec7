/*
 * Runnable that pops the current game of its activity when run; the back key posts it.
 */
package talroVel.basic;

class BackPressTask implements Runnable {
	final BasicGameActivity activity;

	BackPressTask(final BasicGameActivity gameActivity) {
		activity = gameActivity;
	}

	@Override
	public void run() {
		activity.currentGame.popGame();
	}
}
