package com.cylavo.magicLab.interfaces;

import static org.junit.Assert.assertEquals;

import com.cylavo.magicLab.GameTest;
import com.cylavo.magicLab.game.GameScene;

import org.junit.Test;

public class HelpTest extends GameTest {

	@Test
	public void helpShowsBeforeTheFirstGameAndItsArrowsWrapThroughSixPages() throws Exception {
		device.play(800);
		device.touch(SPEED[0], SPEED[1]);
		device.waitForGame(GameModeCover.class);
		device.play(800);
		device.touch(NEW_GAME[0], NEW_GAME[1]);
		HelpGame help = device.waitForGame(HelpGame.class);
		device.play(300);
		device.touch(115, 495);
		device.waitFor(() -> help.pageIndex == 5, 3000);
		device.screen("job09-help-last-page");
		for (int page = 0; page < 6; page++) {
			int next = page;
			device.touch(335, 495);
			device.waitFor(() -> help.pageIndex == next, 3000);
		}
		device.touch(240, 615);
		device.waitForGame(GameScene.class);
		assertEquals(true, activity().records.isHelpShowed());
	}
}
