/*
 * Base activity that runs full screen with no title bar, widens the VM heap settings and owns one
 * SoundManager. The SoundManager follows the activity's lifecycle: created in onCreate, music
 * paused and resumed with the activity, and released on destroy.
 */
package talroVel.basic;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import dalvik.system.VMRuntime;

public abstract class BasicActivity extends Activity {
	private SoundManager soundManager;
	public int getScreenWidth() {
		return getWindowManager().getDefaultDisplay().getWidth();
	}

	public int getScreenHeight() {
		return getWindowManager().getDefaultDisplay().getHeight();
	}

	public int getScreenDensity() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// densityDpi is the screen's dots per inch, such as 160 or 240, not a scale factor.
		return dm.densityDpi;
	}
	public SoundManager getSoundManager(){
		return soundManager;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Asks the Dalvik runtime for a 0.75 target heap use and an 8 MiB (8 * 1024 * 1024 bytes)
		// minimum heap before any game objects are built.
		VMRuntime.getRuntime().setTargetHeapUtilization(0.75F);
		VMRuntime.getRuntime().setMinimumHeapSize( 8 * 1024 * 1024 );
		final Window window = getWindow();
		// Android only accepts a window feature request before content is set; subclasses call
		// setContentView after this method returns.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Built last in onCreate, so the lifecycle callbacks below and getSoundManager must not
		// run before onCreate.
		soundManager=new SoundManager(this);
	}

	@Override
	protected void onDestroy() {
		soundManager.release();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		soundManager.pauseMusic();
		super.onPause();
	}

	@Override
	protected void onResume() {
		soundManager.resumeMusic();
		super.onResume();
	}
}
