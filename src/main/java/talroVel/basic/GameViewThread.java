package talroVel.basic;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;

/**
 * Render loop thread that, while running, advances the game by one frame and draws it onto a
 * SurfaceHolder canvas. setGame precomputes the offsets and scales that drawFrame applies for the
 * CENTERED and TILE layouts. In FIXED frame mode, throttle paces the loop. A volatile status set
 * by pause, resumeRunning and quit is read on every pass, so other threads can control the loop;
 * Quit, or an interrupt during a sleep, ends it.
 */
public class GameViewThread extends Thread {

	public enum Status {
		Pause, Run, Quit

	}

	/**
	 * Volatile so that a change made from the UI thread is seen on the next loop pass.
	 */
	private volatile Status status = Status.Run;
	private long lastFrameTime;
	private final Rect clipRect = new Rect();
	/**
	 * Must be set through setGame before the thread starts, because run calls game.runFrame
	 * straight away.
	 */
	BasicGame game;
	private SurfaceHolder holder;
	private float scaleX, scaleY, offsetX, offsetY;
	private CanvasDrawer renderer = new GameRenderer(this);

	public GameViewThread(final BasicActivity activity,
			final SurfaceHolder surfaceHolder, GameSurfaceView view) {
		holder = surfaceHolder;
		setPriority(MAX_PRIORITY);
	}

	private void drawFrame(final CanvasDrawer renderer) {
		clipRect.set(game.getClipRect());
		Canvas canvas = null;
		try {
			// The clip rectangle comes from the game's layout, so in CENTERED mode only the
			// centered box is locked and redrawn.
			canvas = holder.lockCanvas(clipRect);
			synchronized (holder) {
				if (canvas != null) {
					switch (game.getLayout()) {
					case TILE:
						canvas.scale(scaleX, scaleY);
						break;
					case CENTERED:
						canvas.translate(offsetX, offsetY);
						break;
					}
					renderer.draw(canvas);
				}
			}
		} finally {
			// The canvas is posted only if locking succeeded, and posting still happens if drawing
			// throws.
			if (canvas != null) {
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}

	// In fixed mode, sleep out the remainder of the frame interval.
	private void throttle() throws InterruptedException {

		switch (game.getFrameMode()) {
		case FIXED: {
			final long now = System.currentTimeMillis();
			final long dt = now - lastFrameTime;
			// getDeltaTime equals the fixed interval in FIXED mode: 20 ms since the last frame
			// with a 50 ms interval sleeps 30 ms.
			if (dt < game.getDeltaTime()) {
				Thread.sleep(game.getDeltaTime() - (dt));
				lastFrameTime = System.currentTimeMillis();
			} else
				lastFrameTime = now;
			break;
		}
		case DYNAMIC:
			break;
		}
	}

	public void pause() {
		status = Status.Pause;
	}

	public void setGame(BasicGame game) {
		this.game = game;
		// Subtraction binds tighter than the shift, so this is (screen - design) / 2: 800 and 480
		// give an offset of 160.
		offsetX = this.game.screenWidth - this.game.designWidth >> 1;
		offsetY = this.game.screenHeight - this.game.designHeight >> 1;
		// Float division, e.g. 800 / 480 = 1.667; used only by the TILE layout.
		scaleX = (float) (this.game.screenWidth) / this.game.designWidth;
		scaleY = (float) (this.game.screenHeight) / this.game.designHeight;
	}

	public void resumeRunning() {
		status = Status.Run;

	}

	public void quit() {
		status = Status.Quit;

	}

	@Override
	public void run() {
		try {
			while (status != Status.Quit) {
				// Throttling runs in every state, including Pause.
				throttle();
				switch (status) {
				case Run:
					game.runFrame();
					drawFrame(renderer);
					break;
				case Pause:
					break;
				case Quit:
					break;
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
