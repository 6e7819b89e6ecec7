package com.cylavo.magicLab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import talroVel.basic.Device;
import talroVel.basic.DeviceSurface;

/**
 * The start: runs GameActivity as a device would, with the maker's servers' stand-in, for a few
 * seconds, then leaves the screen and writes what it showed to target/screens/start.png.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceSurface.class)
public class Start {
	@Test
	public void run() throws Exception {
		Device device = Device.start();
		System.out.println("maker servers stand-in on 127.0.0.1:" + device.servers.getPort());
		device.play(Long.getLong("start.seconds", 4) * 1000);
		device.controller.pause();
		device.write("start");
		System.out.println("screen written to target/screens/start.png");
		device.controller.stop().destroy();
		device.servers.stop();
	}
}
