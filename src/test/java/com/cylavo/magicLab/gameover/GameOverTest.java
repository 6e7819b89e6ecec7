/*
 * Brings a Speed game to its game-over screen and checks that screen and the promote dialog over
 * it: the new-best banner, the records, Download and Cancel, Retry and Menu, and the promoted app
 * read from the cache when the servers are down. gameOver continues a saved Speed board with half
 * a second left, so the game ends almost at once with the chosen score; promote then waits for the
 * dialog's pane to appear.
 */
package com.cylavo.magicLab.gameover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavo.magicLab.GameMode;
import com.cylavo.magicLab.GameTest;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.game.GameScene;
import com.cylavo.magicLab.interfaces.ModeSelectCover;
import com.cylavo.magicLab.model.Magic;
import com.cylavo.talroVel.module.promote.AppInfoManager;

import org.junit.Test;

import talroVel.basic.Device;

import java.io.File;

public class GameOverTest extends GameTest {

	/**
	 * A Speed game, continued with half a second left and the given score, until its game-over
	 * screen.
	 */
	private GameScreen gameOver(int score) {
		Magic magic = activity().getMagic(GameMode.SPEED, false);
		magic.setTime(0.5f);
		magic.setScore(score);
		activity().records.setHelpShowed();
		play(SPEED, CONTINUE);
		return device.waitForGame(GameScreen.class);
	}

	/**
	 * Colours read at the banner point: BANNER when the score is a new best, BOARD otherwise.
	 */
	private static final int BANNER = 0xFFFFD020, BOARD = 0xFFFFF4C8;

	@Test
	public void gameOverShowsScoreBestComboAndAPromotedApp() throws Exception {
		// 900 is the best beforehand; 1200 beats it, so 1200 becomes the best and 900 moves to the
		// second slot.
		activity().records.insert(GameMode.SPEED, 900);
		GameScreen screen = gameOver(1200);
		View pane = promote();
		device.screen("job06-game-over");
		assertEquals(BANNER, banner());
		assertEquals("Bubble Garden", ((TextView) pane.findViewById(R.id.p_title)).getText().toString());
		assertEquals(1200, activity().records.getBestRecords(GameMode.SPEED));
		assertEquals(900, activity().records.getRecords(GameMode.SPEED)[1]);

		// Download opens the promoted app's store page and the dialog leaves the view tree.
		pane.findViewById(R.id.p_download).performClick();
		assertEquals("market://details?id=com.example.bubblegarden",
				shadowOf(device.activity).getNextStartedActivity().getDataString());
		device.waitFor(() -> pane.getParent() == null, 3000);
	}

	@Test
	public void cancelClosesThePromotedAppAndRetryStartsAFreshBoard() throws Exception {
		activity().records.insert(GameMode.SPEED, 900);
		// 300 is below the best of 900, so the banner point must show the board colour instead.
		gameOver(300);
		View pane = promote();
		device.screen("job06-not-a-best");
		assertEquals(BOARD, banner());
		pane.findViewById(R.id.p_cancel).performClick();
		device.waitFor(() -> pane.getParent() == null, 3000);
		// Cancel closes the dialog without starting any activity.
		assertNull(shadowOf(device.activity).getNextStartedActivity());

		// The touch at (240, 165) is Retry; the fresh board must have score 0 and more than 80 s,
		// against the half second the old one had.
		device.touch(240, 165);
		device.waitForGame(GameScene.class);
		assertEquals(0, activity().getMagic(GameMode.SPEED, false).getScore());
		assertTrue(activity().getMagic(GameMode.SPEED, false).getTime() > 80);
	}

	@Test
	public void withoutTheServerThePromotedAppComesFromTheCacheWithItsIcon() throws Exception {
		File cache = new File(Device.DATA, "promote.dat");
		// Waits until the promoted list has been cached, then relaunches with the servers stopped
		// and AppInfoManager's singleton reset, so the list can only come from the cache file.
		device.waitFor(() -> cache.length() > 0, 5000);
		device.destroy();
		device.servers.stop();
		Device.resetStatic(AppInfoManager.class, "instance");
		device.launch();
		gameOver(300);
		View pane = promote();
		assertEquals("Bubble Garden", ((TextView) pane.findViewById(R.id.p_title)).getText().toString());
		assertNotNull(((BitmapDrawable) ((ImageView) pane.findViewById(R.id.p_icon)).getDrawable()).getBitmap());
	}

	@Test
	public void menuReturnsToTheModeSelect() {
		gameOver(0);
		device.play(300);
		// The touch at (240, 265) is Menu.
		device.touch(240, 265);
		device.waitForGame(ModeSelectCover.class);
	}

	/**
	 * The game surface where the new-high-score banner shows, under the promote dialog.
	 */
	private int banner() {
		// Reads the game surface itself rather than the views, so the pixel is the game's drawing
		// under the dialog.
		return device.surface.shot().getPixel(120, 389);
	}

	/**
	 * The promote dialog, a second after the game-over screen opens.
	 */
	private View promote() {
		View[] pane = new View[1];
		// The assignment inside the condition keeps the found view so it can be returned once the
		// wait ends.
		device.waitFor(() -> (pane[0] = device.activity.findViewById(R.id.p_pane)) != null, 5000);
		return pane[0];
	}
}
