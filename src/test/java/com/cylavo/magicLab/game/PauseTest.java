/*
 * Drives the pause menu of a running game with touches at design points: opening and closing it
 * with the pause button and back, Save & Exit followed by Continue, the ranking and help screens,
 * the store link and the sound switches. paused starts a new game, taps pause and waits until the
 * scene's overlay is set, which is how each test knows the menu is open; the short plays around it
 * give the menu time to appear before the next touch.
 */
package com.cylavo.magicLab.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cylavo.magicLab.GameMode;
import com.cylavo.magicLab.GameTest;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.interfaces.GameModeCover;
import com.cylavo.magicLab.interfaces.GameModeScreen;
import com.cylavo.magicLab.interfaces.HelpGame;
import com.cylavo.magicLab.interfaces.ModeSelectCover;

import org.junit.Test;

import talroVel.basic.SoundManager;

public class PauseTest extends GameTest {
	/**
	 * Button centres on the 480x800 design, in the order they appear down the menu.
	 */
	static final float[] PAUSE = {415, 182}, I_LIKE_IT = {240, 200}, RESUME = {240, 310},
			SAVE_EXIT = {240, 420}, FX = {125, 530}, MUSIC = {240, 530}, RANK = {355, 530}, INFO = {100, 120};

	private GameScene paused(float[] mode) {
		GameScene scene = newGame(mode);
		device.play(300);
		device.touch(PAUSE[0], PAUSE[1]);
		device.waitFor(() -> scene.overlay != null, 3000);
		device.play(300);
		return scene;
	}

	private void touch(float[] button) {
		device.touch(button[0], button[1]);
	}

	@Test
	public void pauseButtonAndBackOpenTheMenuAndResumeClosesIt() throws Exception {
		GameScene scene = paused(CLASSIC);
		device.screen("job07-pause");
		// a classic game's liquid stands still behind the menu and drains again after Resume
		float level = scene.magic.getProgressRate();
		device.play(1000);
		assertEquals(level, scene.magic.getProgressRate(), 0f);
		touch(RESUME);
		// Resume must both clear the overlay and let the rate fall below the paused level.
		device.waitFor(() -> scene.overlay == null && scene.magic.getProgressRate() < level, 3000);
		// the scene's background shows again where the menu dimmed it
		device.screen("job07-resumed");
		assertEquals(0xFFDFF2D8, device.pixel(460, 120));
		// Back toggles the menu: the first press opens it, the second closes it again.
		device.back();
		device.waitFor(() -> scene.overlay != null, 3000);
		device.back();
		device.waitFor(() -> scene.overlay == null, 3000);
		// the game runs on: a drag still moves the board
		device.play(300);
		device.drag(PlayTest.cellX(0), PlayTest.cellY(0), PlayTest.cellX(0), PlayTest.cellY(2));
		// Either the rebound sound or a score above 0 shows the drag reached the board.
		device.waitFor(() -> device.sounds().wasResourcePlayed(R.raw.rebound) || scene.magic.getScore() > 0, 3000);
	}

	@Test
	public void saveAndExitKeepsTheBoardForContinue() throws Exception {
		GameScene scene = paused(CLASSIC);
		// The score is set on the game thread, where the board is read between frames.
		device.onGameThread(() -> scene.magic.setScore(70));
		touch(SAVE_EXIT);
		device.waitForGame(ModeSelectCover.class);
		device.play(800);
		touch(CLASSIC);
		device.waitForGame(GameModeCover.class);
		device.play(800);
		device.screen("job07-continue");
		touch(CONTINUE);
		GameScene continued = device.waitForGame(GameScene.class);
		// Continue must resume the very board object Save & Exit left, with its score of 70.
		assertSame(scene.magic, continued.magic);
		assertEquals(70, continued.magic.getScore());
	}

	@Test
	public void rankingAndHelpOpenFromTheMenuAndReturnToIt() {
		GameScene scene = paused(SPEED);
		touch(RANK);
		device.waitForGame(GameModeScreen.class);
		device.back();
		// Back from the ranking returns to the same scene with its overlay still set, so the game
		// is still paused.
		assertSame(scene, device.waitForGame(GameScene.class));
		assertNotNull(scene.overlay);
		touch(INFO);
		device.waitForGame(HelpGame.class);
		device.back();
		assertSame(scene, device.waitForGame(GameScene.class));
	}

	@Test
	public void iLikeItOpensThisAppsStorePage() {
		paused(INFINITE);
		touch(I_LIKE_IT);
		// peek leaves the started intent in place, so getNextStartedActivity can read it next.
		device.waitFor(() -> shadowOf(device.activity).peekNextStartedActivity() != null, 3000);
		assertEquals("market://details?id=com.cylavo.magicLab",
				shadowOf(device.activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void fxAndMusicSwitchOffAndOnAndFxIsKeptForTheNextStart() throws Exception {
		paused(CLASSIC);
		SoundManager sound = device.activity.getSoundManager();
		touch(MUSIC);
		// Music switches the mute flag and the music player together, both ways.
		device.waitFor(() -> sound.isMuted() && !device.musicPlaying(), 3000);
		touch(MUSIC);
		device.waitFor(() -> !sound.isMuted() && device.musicPlaying(), 3000);
		touch(FX);
		// FX sets silent, not muted; after the relaunch silent is still set while mute is off,
		// since music was switched back on before.
		device.waitFor(sound::isSilent, 3000);
		device.screen("job07-fx-off");
		device.destroy();
		device.launch();
		assertTrue(device.activity.getSoundManager().isSilent());
		assertFalse(device.activity.getSoundManager().isMuted());
	}
}
