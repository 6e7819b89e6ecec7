package com.cylavo.magicLab;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import talroVel.basic.Device;
import talroVel.basic.DeviceSurface;

/**
 * A test that plays GameActivity on a fresh device, as a player does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceSurface.class)
public abstract class GameTest {
	protected Device device;

	@Before
	public void startDevice() throws Exception {
		device = Device.start();
	}

	@After
	public void stopDevice() {
		device.stop();
	}
}
