/*
 * Records the final score under the current mode, then replaces the scene with the game-over
 * screen.
 */
package com.cylavo.magicLab.game;

import com.cylavo.magicLab.gameover.GameScreen;

class SaveScoreTask implements Runnable
{
	final GameScene owner;

	SaveScoreTask(GameScene owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		// Inserted first, so the getBestRecords call below already includes this score.
		owner.records.insert(owner.mode, owner.scorePanel.getScore());
		owner.replaceGame(new GameScreen(owner.getActivity(), owner.scorePanel.getScore(), owner.records.getBestRecords(owner.mode), owner.maxCombo, owner.mode));
	}
}
