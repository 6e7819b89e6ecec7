/*
 * Checks the game's pure rules without a device: group scores per level, the Speed time limit, the
 * ten-entry high-score table and the cycle of modes.
 */
package com.cylavo.magicLab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RulesTest {

	@Test
	public void groupScoresFollowTheLevelTableAndStopAtItsEnd() {
		assertEquals(30, GameFormulas.getLevelScore(3));
		assertEquals(50, GameFormulas.getLevelScore(4));
		assertEquals(80, GameFormulas.getLevelScore(5));
		// Levels past the table's end keep its last value, so level 14 scores the same 240 as
		// level 9.
		assertEquals(240, GameFormulas.getLevelScore(9));
		assertEquals(240, GameFormulas.getLevelScore(14));
	}

	@Test
	public void speedTimeShrinksFromNinetySecondsToThirtyAtLevelTwenty() {
		assertEquals(90, GameFormulas.getTimeLimit(0));
		// The asserted values fit three seconds off per level: level 1 gives 90 - 3 = 87, level 10
		// gives 60, and level 20 reaches the 30 s floor that level 35 keeps.
		assertEquals(87, GameFormulas.getTimeLimit(1));
		assertEquals(60, GameFormulas.getTimeLimit(10));
		assertEquals(30, GameFormulas.getTimeLimit(20));
		assertEquals(30, GameFormulas.getTimeLimit(35));
		assertEquals(2, GameFormulas.sqrtScore(3));
	}

	@Test
	public void highScoresKeepTheTenBestBestFirst() {
		GameRecords records = new GameRecords();
		// Twelve scores go in, with 50 twice, a 0 and a 5; only the ten best stay, so 0 and 5 drop
		// out while both 50s are kept.
		int[] scores = {50, 80, 50, 0, 10, 90, 20, 30, 40, 60, 70, 5};
		for (int score : scores) {
			records.insert(GameMode.INFINITE, score);
		}
		assertArrayEquals(new int[] {90, 80, 70, 60, 50, 50, 40, 30, 20, 10},
				records.getRecords(GameMode.INFINITE));
		// A mode that was never given a score reports 0 as its best.
		assertEquals(0, records.getBestRecords(GameMode.SPEED));
	}

	@Test
	public void modesCycleBothWays() {
		// Forward the cycle runs SPEED, INFINITE, CLASSIC and back to SPEED; prev walks it the
		// other way.
		assertEquals(GameMode.INFINITE, GameMode.next(GameMode.SPEED));
		assertEquals(GameMode.SPEED, GameMode.next(GameMode.CLASSIC));
		assertEquals(GameMode.CLASSIC, GameMode.prev(GameMode.SPEED));
		assertEquals(GameMode.INFINITE, GameMode.prev(GameMode.CLASSIC));
	}
}
