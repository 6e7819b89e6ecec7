package com.cylavo.magicLab;

import org.junit.Test;

import com.cylavo.magicLab.game.GameScene;
import com.cylavo.magicLab.interfaces.GameModeCover;
import com.cylavo.magicLab.interfaces.HelpGame;

public class ExploreTest extends GameTest {
	@Test
	public void walk() throws Exception {
		device.play(800);
		device.screen("x1-cover");
		device.touch(145, 413);
		device.waitForGame(GameModeCover.class);
		device.play(1200);
		device.screen("x2-speedcover");
		device.touch(240, 370);
		device.waitForGame(HelpGame.class);
		device.play(500);
		device.screen("x3-help");
		device.touch(240, 615);
		device.waitForGame(GameScene.class);
		device.play(1500);
		device.screen("x4-game");
		device.drag(62, 269, 62 + 71, 269);
		device.play(1500);
		device.screen("x5-afterdrag");
		device.touch(415, 182);
		device.play(800);
		device.screen("x6-pause");
	}
}
