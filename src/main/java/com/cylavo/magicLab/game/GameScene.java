package com.cylavo.magicLab.game;

import com.cylavo.magicLab.ButtonImageView;
import com.cylavo.magicLab.GameActivity;
import com.cylavo.magicLab.GameFormulas;
import com.cylavo.magicLab.GameMode;
import com.cylavo.magicLab.GameRecords;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;
import com.cylavo.magicLab.model.Element;
import com.cylavo.magicLab.model.Magic;

import talroVel.basic.BasicGame;
import talroVel.basic.BasicGameActivity;
import talroVel.basic.ElfType;
import talroVel.basic.Sprite;
import talroVel.extend.ElfCounter;

/**
 * Runs one level. Each update applies the rules of the current mode, then checks for a win (bottle
 * full) or a loss (timer or liquid empty).
 */
public class GameScene extends BasicGame {
	/**
	 * Max Combo of user
	 */
	int maxCombo;

	/**
	 * the board with all of the elements
	 */
	ElementBoard stage;

	/**
	 * the liquid level
	 */
	protected final LiquidLevel liquid;

	final protected FlashSprite background;

	/**
	 * score display, use {@link ScoreDisplay#addScore(int)} to increase score
	 */
	ScoreDisplay scorePanel;

	/**
	 * Time Hour glass, only kept in SPEED mode
	 */
	private TimerSprite timer;

	/**
	 * game records
	 */
	GameRecords records;

	/**
	 * Game Mode
	 */
	GameMode mode;

	/**
	 * levelCompleted: set once the level is completed
	 * gameLost:       set once the game is lost
	 */
	private boolean levelCompleted;
	private boolean gameLost;

	/**
	 * pause menu
	 */
	PauseMenu overlay;

	private TouchSwitch touchLock = new TouchSwitch();

	Magic magic;

	public GameScene(BasicGameActivity activity, GameMode mode, Magic magic) {
		super(activity, ScreenLayout.SCREEN_SIZE.x, ScreenLayout.SCREEN_SIZE.y);
		this.mode = mode;
		this.magic = magic;
		records = ((GameActivity) activity).records;

		// touchLock is flagged when the level is won or lost.
		addTouchHandler(touchLock, ElfType.SHIELDED);

		// background pattern flicker
		background = new FlashSprite(this, getBottomLayer(),
				ElfType.BACKGROUND, getBackgroundId());
		addToBottom(background);

		// liquid pattern
		liquid = new LiquidLevel(this, getBackgroundLayer(), ElfType.MEDIUM_SHOT,
				magic.getLevel(), magic, mode);
		addToBackground(liquid);

		// hint button
		ButtonImageView button = new ButtonImageView(this, getGestureLayer(),
				ElfType.MEDIUM_SHOT, R.drawable.bottom_hint1,
				R.drawable.bottom_hint2);
		button.setPosition(ScreenLayout.HINT_BUTTON_POSITION.x,
				ScreenLayout.HINT_BUTTON_POSITION.y);
		button.setListener(new DelayedTransitionTimer(this));
		addToGesture(button);

		scorePanel = new ScoreDisplay(this, getGestureLayer(),
				ElfType.MEDIUM_SHOT, magic);
		addToGesture(scorePanel);

		// time hour glass
		timer = new TimerSprite(this, getGestureLayer(), ElfType.MEDIUM_SHOT,
				magic);
		addToGesture(timer);

		// pause button
		button = new ButtonImageView(this, getGestureLayer(),
				ElfType.MEDIUM_SHOT, R.drawable.bottom_pause1,
				R.drawable.bottom_pause2);
		button.setPosition(ScreenLayout.PAUSE_BUTTON_POSITION.x,
				ScreenLayout.PAUSE_BUTTON_POSITION.y);
		button.setListener(new StepTimer(this));
		addToGesture(button);

		stage = new ElementBoard(this, ElfType.MEDIUM_SHOT_BELOW, magic);
		addLayer(stage);

		// game mode configuration
		applyModeSetup();

		// show help on first play
		if (!records.isHelpShowed()) {
			// The flag is recorded before the dialog is posted, so help shows only on the first
			// play.
			records.setHelpShowed();
			post(new ShowDialogTask(this, activity));
		}
	}

	public GameMode getMode() {
		return mode;
	}

	/***********************************************************
	 * game state switch
	 **********************************************************/
	public boolean isOver() {
		// True once the level is won or lost. ComboSprite uses it to remove itself.
		return levelCompleted || gameLost;
	}

	/*********************************************************************
	 * resource loading
	 ********************************************************************/
	// return background resource id
	private int getBackgroundId() {
		int id = 0;
		// The level cycles through three backgrounds. For example, level 4 gives background2.
		switch (magic.getLevel() % 3) {
		case 0:
			id = R.drawable.background1;
			break;
		case 1:
			id = R.drawable.background2;
			break;
		case 2:
			id = R.drawable.background3;
			break;
		default:
			break;
		}
		return id;
	}

	/*********************************************************************
	 * game state control
	 ********************************************************************/
	/**
	 * handler for time is up
	 */
	private void showFailure() {
		for (Sprite sprite : stage.getElements()) {
			if (sprite instanceof ElementSprite) {
				((ElementSprite) sprite).setFacial(ElementSprite.FACIAL.BAD);
				((ElementSprite) sprite).startShake();
			}
		}
		stage.addElement(new TimeUpSprite(this, stage, ElfType.FOREGROUND,
				(stage.getScaledWidth() / 2.0F), (stage.getScaledHeight() / 2.0F)));
		// The 2500 ms delay leaves time for the time-up animation before the score is saved.
		postDelayed(new SaveScoreTask(this), 2500);
	}

	/**
	 * handler for level up
	 */
	private void showSuccess() {
		for (Sprite sprite : stage.getElements()) {
			if (sprite instanceof ElementSprite) {
				((ElementSprite) sprite).setFacial(ElementSprite.FACIAL.SMILE);
			}
		}
		stage.addElement(new LevelUpSprite(this, stage,
				(stage.getScaledWidth() / 2.0F), (stage.getScaledHeight() / 2.0F)));
	}

	/**
	 * game mode set up
	 */
	private void applyModeSetup() {
		// SPEED hides the liquid, while INFINITE and CLASSIC remove the timer. The timer is
		// therefore only live in SPEED, the only mode that reads it in checkFailure.
		switch (mode) {
		case SPEED:
			liquid.setLiquidVisible(false);
			break;
		case INFINITE:
			timer.setAlive(false);
			break;
		case CLASSIC:
			timer.setAlive(false);
			break;
		default:
			break;
		}
	}

	private ElfCounter timeCounter = new ElfCounter(3000.0F);
	private boolean endTriggered;

	private void checkEnd() {
		// Once levelCompleted is set, this path stays active even if the bottle is no longer full.
		if ((liquid.isFull() || levelCompleted)) {
			if (!levelCompleted) {
				levelCompleted = true;
				touchLock.setFlag(true);
				showSuccess();
			}
			timeCounter.update(this);

			// The level up waits at least 3000 ms after the win and until every element is NORMAL.
			// endTriggered then latches, so it is posted once.
			if (!endTriggered
					&& timeCounter.reached(1)
					&& magic.checkAllElementsState(Element.State.NORMAL)) {
				endTriggered = true;
				post(new LevelUpTask(this));
			}
		}
	}

	private void checkFailure() {
		switch (mode) {
		case SPEED:
			// gameLost makes the failure handling run only once.
			if (timer.isEmpty() && !gameLost) {
				gameLost = true;
				touchLock.setFlag(true);
				showFailure();
			}
			break;
		case INFINITE:
			break;
		case CLASSIC:
			if (liquid.isEmpty() && !gameLost) {
				gameLost = true;
				touchLock.setFlag(true);
				showFailure();
			}
			break;
		default:
			break;
		}
	}

	private void updateClassic() {
		// The liquid level is lowered by a rate that depends on frame time and level.
		liquid.advance(-GameFormulas.getSpeedRate(getDeltaTime(), getLevel()));

		stage.removeMatches();

		checkEnd();

		checkFailure();
	}

	private void updateInfinite() {
		stage.removeMatches();

		checkEnd();
	}

	private void updateSpeed() {
		// Elapsed time is kept in magic, where TimerSprite reads it to pick its drain factor.
		magic.addTimeLastMs(this);

		stage.removeMatches();

		checkEnd();

		checkFailure();
	}

	@Override
	protected void onStart() {
		((GameActivity) getActivity()).showAd(false);

		// With overlay set, the background is hidden and only the liquid's frames reset. Otherwise
		// both are fully reset.
		if (overlay != null) {
			background.hide();
			liquid.resetFrames();
		} else {
			background.reset();
			liquid.showHeader();
		}
	}

	/**
	 * 
	 * @return level index
	 */
	public int getLevel(){
		return magic.getLevel();
	}
	
	/*********************************************************************
	 * game data modification
	 ********************************************************************/
	public void setMaxCombo(int combo){
		if(combo > maxCombo)
		 maxCombo = combo;
	}
	
	public void onComboUpdate(ComboSprite combo, int score) {
		switch (mode) {
		case SPEED:
			scorePanel.addScore(GameFormulas.tenTimes(score));
			// SPEED also adds sqrtScore(score) to the timer, capped at the level limit. This is
			// the bonus that ComboSprite shows.
			timer.addTime(GameFormulas.sqrtScore(score));
			break;
		case INFINITE:
			scorePanel.addScore(GameFormulas.tenTimes(score));
			break;
		case CLASSIC:
			scorePanel.addScore(GameFormulas.tenTimes(score));
			break;
		default:
			break;
		}
	}

	@Override
	public void popGame() {
		// Leaving the scene is routed through TogglePauseTask.
		post(new TogglePauseTask(this));
	}

	/*********************************************************************
	 * game data communication
	 ********************************************************************/
	public void onScoreChanged(int score) {
		scorePanel.addScore(score);
		switch (mode) {
		case SPEED:
			break;
		case INFINITE:
			// Float division: a score of 2500 raises the target by 2.5.
			liquid.raiseTarget((float) score / 1000);
			break;
		case CLASSIC:
			liquid.raiseTarget((float) score / 1000);
			break;
		default:
			break;
		}
	}

	/*********************************************************************
	 * Cycle Control
	 ********************************************************************/
	@Override
	protected void onUpdate() {
		// The mode's rules stand still while the pause menu is open.
		if (overlay != null) {
			return;
		}
		switch (mode) {
		case SPEED:
			updateSpeed();
			break;
		case INFINITE:
			updateInfinite();
			break;
		case CLASSIC:
			updateClassic();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (overlay != null) {
			background.hide();
			liquid.resetFrames();
		} else {
			background.reset();
			liquid.showHeader();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
