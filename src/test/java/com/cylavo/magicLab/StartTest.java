/*
 * Checks what a start of GameActivity does once and what it saves: the install report sent to
 * device.servers, the request for a home-screen shortcut, and the records and boards read back at
 * the next start. Each test ends the activity with device.destroy and starts it again with
 * device.launch, then checks what the new start did or read.
 */
package com.cylavo.magicLab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cylavo.magicLab.model.Magic;

import org.junit.Test;

import talroVel.basic.Device;
import talroVel.module.statistics.CheckData;

import java.io.File;

public class StartTest extends GameTest {

	/**
	 * Counts the broadcasts the application sent that ask the launcher to install a shortcut.
	 */
	private int shortcuts() {
		int n = 0;
		for (Intent i : shadowOf(device.activity.getApplication()).getBroadcastIntents()) {
			n += "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction()) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void installIsReportedUntilTheServerOnceAnswersTrue() {
		assertEquals(1, device.servers.getInstallReports().size());
		assertEquals("com.cylavo.magicLab", device.servers.getInstallReports().get(0).get("appid"));
		assertEquals("240", device.servers.getInstallReports().get(0).get("dpi"));
		// After the server has answered true, a relaunch sends no second report.
		device.destroy();
		device.launch();
		assertEquals(1, device.servers.getInstallReports().size());

		// a first start that cannot reach the server reports again at the next start
		device.destroy();
		// Deleting the saved CheckData forgets the earlier answer, and proxy port 9 makes this
		// start's report fail, so nothing marks the install as checked in.
		new File(Device.DATA, CheckData.class.getName()).delete();
		System.setProperty("http.proxyPort", "9");
		device.launch();
		device.destroy();
		// With HTTP routed back to the servers, this start's report arrives and the count reaches
		// 2.
		device.servers.routeHttpHere();
		device.launch();
		assertEquals(2, device.servers.getInstallReports().size());
	}

	@Test
	public void theFirstStartAsksForOneShortcut() {
		assertEquals(1, shortcuts());
		device.destroy();
		device.launch();
		assertEquals(1, shortcuts());
	}

	@Test
	public void recordsAndBoardsAreSavedAndReadAtTheNextStart() {
		newGame(CLASSIC);
		Magic classic = activity().classicMagic;
		classic.setScore(640);
		activity().infiniteMagic.setScore(555);
		// Speed gets 77 through the records directly, while the classic and infinite scores are
		// set only on their boards; the relaunch must still read 555 as the infinite best.
		activity().records.insert(GameMode.SPEED, 77);
		device.destroy();
		device.launch();
		assertEquals(640, activity().classicMagic.getScore());
		assertEquals(77, activity().records.getBestRecords(GameMode.SPEED));
		assertEquals(555, activity().records.getBestRecords(GameMode.INFINITE));
		assertEquals(0f, activity().infiniteMagic.getTime(), 0f);
	}
}
