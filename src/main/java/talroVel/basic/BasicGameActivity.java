/*
 * Activity that hosts a stack of games on a GameSurfaceView and routes back keys, touches and
 * lifecycle events to the current game. pushGame saves the current game before switching, popGame
 * restores the last saved one or finishes the activity when none is left, and replaceGame swaps
 * without saving. All three hold one lock so currentGame, the stack and the view change together.
 */
package talroVel.basic;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.LinkedList;

public abstract class BasicGameActivity extends BasicActivity {
	/**
	 * Games below the current one, with the most recently pushed at the end.
	 */
	private LinkedList<BasicGame> pendingGames = new LinkedList<BasicGame>();
	protected BasicGame currentGame;
	private GameSurfaceView gameView;
	protected RelativeLayout rootLayout;
	private Object lock=new Object();
	protected abstract void loadResources();
	protected void pushGame(final BasicGame game) {
		synchronized (lock) {
			// The outgoing game is saved as it is, so popping later resumes it with its state
			// intact.
			pendingGames.addLast(currentGame);
			currentGame = game;
			gameView.setGame(currentGame);
		}
	}

	protected abstract void initGame();

	protected void replaceGame(final BasicGame newGame) {
		synchronized (lock) {
			// The old game is not saved; a later pop returns to whatever was pushed before it.
			currentGame = newGame;
			gameView.setGame(currentGame);
		}
	}

	protected void onAllGamesFinished() {
	}

	public void popGame() {
		synchronized (lock) {
			if (pendingGames.isEmpty()) {
				// With nothing to return to, the subclass hook runs before the activity finishes.
				onAllGamesFinished();
				finish();
			} else {
				currentGame = pendingGames.getLast();
				pendingGames.removeLast();
				gameView.setGame(currentGame);
			}
		}
	}
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		rootLayout = new RelativeLayout(this);
		setContentView(rootLayout, new ViewGroup.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT));
		// initGame is expected to set currentGame, since the view built below is handed whatever
		// currentGame holds at that point.
		initGame();
		loadResources();
		gameView = new GameSurfaceView(this, null);
		gameView.setGame(currentGame);
		rootLayout.addView(gameView, new ViewGroup.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT));

	}

	@Override
	protected void onDestroy() {
		if (gameView != null) {
			gameView.stopThread();
		}
		super.onDestroy();

	}
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean handled = false;
		// A repeat count of 0 ignores auto-repeat while the key is held. The pop is posted to the
		// game's task queue rather than done on the UI thread here.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			currentGame.post(new BackPressTask(this));
			handled = true;
		}

		if (!handled) {
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}
	@Override
	protected void onPause() {
		if (gameView != null) {
			gameView.pauseThread();
		}
		if (currentGame != null) {
			currentGame.onPause();
		}
		super.onPause();
	}
	@Override
	protected void onResume() {
		if (gameView != null) {
			gameView.resumeThread();
		}

		if (currentGame != null) {
			currentGame.onResume();
		}
		super.onResume();
	}
	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		return currentGame.handleTouch(event);
	}
}
