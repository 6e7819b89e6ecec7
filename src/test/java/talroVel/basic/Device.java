package talroVel.basic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.cylavo.magicLab.GameActivity;
import com.cylavo.talroVel.module.promote.AppInfoManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import standin.MakerServers;

/**
 * The host's part that a device does for the program under Robolectric: the app's data folder,
 * the media player's data source, the maker's servers (the stand-in, reached through the JVM's
 * proxy settings), the game surface that starts GameViewThread, touches and keys sent to the
 * activity, and the display (DeviceSurface) that GameViewThread draws on.
 */
public class Device {
	public static final File DATA = new File("data/data/com.cylavo.magicLab");

	public final MakerServers servers;
	public ActivityController<GameActivity> controller;
	public GameActivity activity;
	public DeviceSurface.Holder surface;
	private Bitmap shot;

	/**
	 * A first start on this device: no saved data.
	 */
	public static Device start() throws IOException {
		delete(new File("data"));
		return new Device();
	}

	/**
	 * Starts the game, keeping what an earlier start saved.
	 */
	public Device() throws IOException {
		DATA.mkdirs();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		resetStatic(AppInfoManager.class, "instance");
		servers = new MakerServers(new File(System.getProperty("stubs.dir", "../../stubs")), 0);
		servers.routeHttpHere();
		launch();
	}

	/**
	 * The activity created and resumed, and its surface created, which starts the game thread.
	 */
	public void launch() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		surface = (DeviceSurface.Holder) surfaceView().getHolder();
		for (SurfaceHolder.Callback callback : surface.callbacks) {
			callback.surfaceCreated(surface);
		}
		onGameThread(() -> { });
	}

	/**
	 * Leaves the screen and is ended, as a device ends a finished or swapped-out app.
	 */
	public void destroy() {
		controller.pause().stop().destroy();
	}

	public void stop() {
		destroy();
		servers.stop();
	}

	public GameSurfaceView surfaceView() {
		for (int i = 0; i < activity.rootLayout.getChildCount(); i++) {
			View child = activity.rootLayout.getChildAt(i);
			if (child instanceof GameSurfaceView) {
				return (GameSurfaceView) child;
			}
		}
		throw new AssertionError("no game surface");
	}

	public BasicGame game() {
		return activity.currentGame;
	}

	public boolean musicPlaying() {
		return activity.getSoundManager().musicPlayer.isPlaying();
	}

	public ShadowSoundPool sounds() {
		return shadowOf(activity.getSoundManager().soundPool);
	}

	/**
	 * Lets the game thread and the UI thread run until the condition holds.
	 */
	public void waitFor(BooleanSupplier condition, long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out, the game is " + game());
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends BasicGame> T waitForGame(Class<T> type) {
		waitFor(() -> type.isInstance(game()), 10000);
		return (T) game();
	}

	public void play(long ms) {
		long end = System.currentTimeMillis() + ms;
		waitFor(() -> System.currentTimeMillis() > end, ms + 5000);
	}

	/**
	 * Runs the task on the game thread between two frames, and waits for it.
	 */
	public void onGameThread(Runnable task) {
		CountDownLatch done = new CountDownLatch(1);
		game().post(() -> {
			task.run();
			done.countDown();
		});
		waitFor(() -> done.getCount() == 0, 10000);
	}

	/**
	 * A touch at a point of the 480x800 design.
	 */
	public void touch(float x, float y) {
		long t = SystemClock.uptimeMillis();
		send(MotionEvent.ACTION_DOWN, t, x, y);
		send(MotionEvent.ACTION_UP, t, x, y);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		long t = SystemClock.uptimeMillis();
		send(MotionEvent.ACTION_DOWN, t, x1, y1);
		for (int i = 1; i <= 8; i++) {
			send(MotionEvent.ACTION_MOVE, t, x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8);
		}
		send(MotionEvent.ACTION_UP, t, x2, y2);
	}

	private void send(int action, long downTime, float x, float y) {
		float sx = x * game().getScaleX(), sy = y * game().getScaleY();
		MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, sx, sy, 0);
		activity.dispatchTouchEvent(e);
		e.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * Waits for the next frame that the game thread shows, and writes it to
	 * target/screens/NAME.png.
	 */
	public Bitmap screen(String name) throws IOException {
		int frame = surface.posted;
		waitFor(() -> surface.posted > frame + 1, 10000);
		return write(name);
	}

	/**
	 * Writes what the screen shows now to target/screens/NAME.png: the game surface, and the
	 * activity's other views over it.
	 */
	public Bitmap write(String name) throws IOException {
		shot = surface.shot();
		Canvas canvas = new Canvas(shot);
		for (int i = 0; i < activity.rootLayout.getChildCount(); i++) {
			View child = activity.rootLayout.getChildAt(i);
			if (!(child instanceof GameSurfaceView) && child.getVisibility() == View.VISIBLE) {
				canvas.save();
				canvas.translate(child.getLeft(), child.getTop());
				child.draw(canvas);
				canvas.restore();
			}
		}
		return write(shot, name);
	}

	/**
	 * Writes an activity's window, such as the "more" screen, to target/screens/NAME.png.
	 */
	public static Bitmap write(Activity activity, String name) throws IOException {
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		return write(bitmap, name);
	}

	private static Bitmap write(Bitmap shot, String name) throws IOException {
		File dir = new File(System.getProperty("screens.dir", "screens"));
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return shot;
	}

	/**
	 * The colour at a design point of the last screen written.
	 */
	public int pixel(float x, float y) {
		return shot.getPixel((int) (x * game().getScaleX()), (int) (y * game().getScaleY()));
	}

	public static void resetStatic(Class<?> type, String field) {
		try {
			Field f = type.getDeclaredField(field);
			f.setAccessible(true);
			f.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		f.delete();
	}
}
