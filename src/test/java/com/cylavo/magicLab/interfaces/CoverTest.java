/*
 * Checks the mode-select cover and where it leads: the three mode buttons, each mode's cover with
 * Continue greyed when there is no saved board, back out of the app, the ranking screen and its
 * arrows, the music switch kept across starts, and the More list of promoted apps. Touches and
 * pixels are on the 480x800 design, and tests play a few hundred milliseconds first so the cover's
 * board has zoomed in before a touch or a pixel read.
 */
package com.cylavo.magicLab.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.admob.android.ads.AdView;
import com.cylavo.magicLab.GameMode;
import com.cylavo.magicLab.GameTest;
import com.cylavo.talroVel.module.more.MoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import talroVel.basic.Device;

public class CoverTest extends GameTest {

	@Test
	public void startShowsModeSelectCoverWithItsBoard() throws Exception {
		ModeSelectCover cover = device.waitForGame(ModeSelectCover.class);
		device.waitFor(() -> cover.board != null, 5000);
		device.play(800);
		device.screen("job01-start");
		// the board has zoomed in: its three mode buttons show where the board puts them
		assertEquals(0xFFD84040, device.pixel(80, 413));
		assertEquals(0xFF3A9A3A, device.pixel(255, 528));
		assertEquals(0xFF4A5AD8, device.pixel(268, 315));

		// The content view's first child is the activity's root layout; it must hold two ad views
		// with exactly one of them visible.
		ViewGroup root = (ViewGroup) ((ViewGroup) activity().findViewById(android.R.id.content)).getChildAt(0);
		int ads = 0, shown = 0;
		for (int i = 0; i < root.getChildCount(); i++) {
			if (root.getChildAt(i) instanceof AdView) {
				ads++;
				shown += root.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
			}
		}
		assertEquals(2, ads);
		assertEquals(1, shown);
		assertTrue(device.musicPlaying());
	}

	@Test
	public void modeButtonOpensThatModesCoverWithContinueDisabled() throws Exception {
		device.play(800);
		device.touch(CLASSIC[0], CLASSIC[1]);
		GameModeCover cover = device.waitForGame(GameModeCover.class);
		// The cover keeps the mode whose button opened it.
		assertEquals(GameMode.CLASSIC, cover.mode);
		device.play(800);
		device.screen("job02-classic-cover");
		// (160, 370) is New Game in blue and (160, 470) is Continue in grey, since a fresh device
		// has no saved classic board.
		assertEquals(0xFF3C7DD8, device.pixel(160, 370));
		assertEquals(0xFF8A8A8A, device.pixel(160, 470));
		device.touch(CONTINUE[0], CONTINUE[1]);
		device.play(300);
		// Touching the greyed Continue leaves the same cover in place.
		assertSame(cover, device.game());
	}

	@Test
	public void backSlidesTheCoverAwayThenEndsTheApp() {
		device.play(800);
		device.touch(INFINITE[0], INFINITE[1]);
		device.waitForGame(GameModeCover.class);
		device.play(800);
		device.back();
		ModeSelectCover select = device.waitForGame(ModeSelectCover.class);
		device.waitFor(() -> select.board != null, 5000);
		// The first back only returns to the mode select; the second finishes the activity.
		assertFalse(device.activity.isFinishing());
		device.back();
		device.waitFor(device.activity::isFinishing, 5000);
	}

	@Test
	public void scoreButtonOpensRankingWhoseArrowsStepThroughModes() throws Exception {
		device.play(800);
		// (95, 753) is the score button, and the ranking opens on CLASSIC.
		device.touch(95, 753);
		GameModeScreen ranking = device.waitForGame(GameModeScreen.class);
		assertEquals(GameMode.CLASSIC, ranking.mode);
		device.play(1000);
		device.screen("job08-ranking");
		// (365, 700) steps forward, CLASSIC to SPEED as GameMode.next does; (115, 700) steps back
		// through CLASSIC to INFINITE as GameMode.prev does.
		device.touch(365, 700);
		device.waitFor(() -> ranking.mode == GameMode.SPEED, 3000);
		device.touch(115, 700);
		device.waitFor(() -> ranking.mode == GameMode.CLASSIC, 3000);
		device.touch(115, 700);
		device.waitFor(() -> ranking.mode == GameMode.INFINITE, 3000);
		device.back();
		device.waitForGame(ModeSelectCover.class);
	}

	@Test
	public void musicButtonMutesAndTheChoiceIsKeptForTheNextStart() throws Exception {
		device.play(300);
		// (420, 750) is the music button; muting must also stop the music.
		device.touch(420, 750);
		device.waitFor(() -> device.activity.getSoundManager().isMuted() && !device.musicPlaying(), 3000);
		device.screen("job10-music-off");
		device.destroy();
		device.launch();
		// The mute choice is read back at launch, so music stays off until the button is touched
		// again.
		assertTrue(device.activity.getSoundManager().isMuted());
		device.play(300);
		assertFalse(device.musicPlaying());
		device.touch(420, 750);
		device.waitFor(() -> !device.activity.getSoundManager().isMuted() && device.musicPlaying(), 3000);
	}

	@Test
	public void moreListsTheServersAppsNotInstalledAndOpensTheChosenOnesStorePage() throws Exception {
		// An app of the server's list is registered as installed; the list must then hold only one
		// app, the one not installed.
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.starsorter";
		shadowOf(device.activity.getPackageManager()).installPackage(installed);
		device.play(300);
		// (225, 753) is the More button; it only records the intent for MoreActivity, which is
		// read here.
		device.touch(225, 753);
		device.waitFor(() -> shadowOf(device.activity).peekNextStartedActivity() != null, 3000);
		Intent intent = shadowOf(device.activity).getNextStartedActivity();
		assertEquals(MoreActivity.class.getName(), intent.getComponent().getClassName());

		// MoreActivity is built from that intent by hand, since the test runner records started
		// activities instead of running them.
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
		ListView apps = (ListView) ((ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0);
		// The adapter is set only after MoreLoader's thread has posted the list back to the UI
		// thread.
		device.waitFor(() -> apps.getAdapter() != null, 5000);
		assertEquals(1, apps.getAdapter().getCount());
		device.play(100);
		Device.write(more, "job11-more");
		assertTrue(((String) apps.getAdapter().getItem(0)).startsWith("Bubble Garden\n"));
		// Clicking row 0 must open the store page for that app's id.
		apps.performItemClick(null, 0, 0);
		assertEquals("market://details?id=com.example.bubblegarden",
				shadowOf(more).getNextStartedActivity().getDataString());
	}
}
