/*
 * SurfaceView that ties the render thread to the surface's lifetime: a new GameViewThread is
 * created and started whenever the surface is created, and quit and dropped when it is destroyed.
 * The game stored by setGame is handed to each new thread, and setGame also passes it to a running
 * thread and restarts the game. Pause, resume and stop calls do nothing while no surface exists.
 */
package talroVel.basic;

import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
	private GameViewThread viewThread;
	private BasicActivity activity;
	private  BasicGame game;


	public GameSurfaceView(BasicActivity act, AttributeSet attrs) {
		super(act, attrs); 

		SurfaceHolder holder = getHolder();
		holder.setKeepScreenOn(true);
		holder.addCallback(this);
		activity = act;
	}

	protected void pauseThread() {
		if(viewThread != null) viewThread.pause();
	}
	
	public void setGame(BasicGame game) {
		this.game = game;
		if (viewThread != null) viewThread.setGame(game);
		game.restart();
	}
	
	protected void resumeThread() {
		if(viewThread != null) viewThread.resumeRunning();
	}

	protected void stopThread() {
		if(viewThread != null) viewThread.quit();
	}


	@Override
	public synchronized void surfaceChanged(SurfaceHolder holder, int fmt, int w, int h) {

	}

	/**
	 * Surface 创建时的回调。
	 */
	@Override
	public synchronized void surfaceCreated(SurfaceHolder holder) {
		viewThread = new GameViewThread(activity, getHolder(), this);
		// Passes whatever game setGame last stored, which is null if it has not been called yet.
		viewThread.setGame(game);
		viewThread.start();
	}

	/**
	 * Surface 销毁时的回调。
	 */
	@Override
	public synchronized void surfaceDestroyed(SurfaceHolder holder) {
		if (viewThread != null) {
			viewThread.quit();
			viewThread = null;
		}
	}
}
