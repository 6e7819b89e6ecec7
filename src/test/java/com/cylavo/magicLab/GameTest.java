package com.cylavo.magicLab;

import com.cylavo.magicLab.game.GameScene;
import com.cylavo.magicLab.interfaces.GameModeCover;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import talroVel.basic.Device;
import talroVel.basic.DeviceSurface;

/**
 * A test that plays GameActivity on a fresh device, as a player does. Points are on the 480x800
 * design.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceSurface.class)
public abstract class GameTest {
	public static final float[] SPEED = {145, 413}, INFINITE = {333, 315}, CLASSIC = {320, 528};
	public static final float[] NEW_GAME = {240, 370}, CONTINUE = {240, 470};

	protected Device device;

	@Before
	public void startDevice() throws Exception {
		device = Device.start();
	}

	@After
	public void stopDevice() {
		device.stop();
	}

	protected GameActivity activity() {
		return (GameActivity) device.activity;
	}

	/**
	 * From the mode select: the mode's button, then the button of its cover's pane.
	 */
	protected GameScene play(float[] mode, float[] button) {
		device.play(800);
		device.touch(mode[0], mode[1]);
		device.waitForGame(GameModeCover.class);
		device.play(800);
		device.touch(button[0], button[1]);
		return device.waitForGame(GameScene.class);
	}

	/**
	 * A new game of the mode, the help already seen.
	 */
	protected GameScene newGame(float[] mode) {
		activity().records.setHelpShowed();
		return play(mode, NEW_GAME);
	}
}
