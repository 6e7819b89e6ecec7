/*
 * Cover for one game mode. After the shared start it posts PanelOpenTask to add a GameMenuPane,
 * and it holds the state that pane and BoardResultListener share.
 */
package com.cylavo.magicLab.interfaces;

import com.cylavo.magicLab.GameActivity;
import com.cylavo.magicLab.GameMode;
import com.cylavo.magicLab.GameRecords;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.BasicGameActivity;
import talroVel.extend.ValueListener;

public class GameModeCover extends BasicCover {
	
	GameMenuPane board;
	/**
	 * Stays false until BoardResultListener sets it. GameMenuPane reads it when checking whether
	 * continue is enabled and when it builds the GameScene.
	 */
	boolean newGame;
	
	final float offset = ScreenLayout.SCREEN_SIZE.x * 1.5f;
	
	ValueListener paneListener = new BoardResultListener(this);
	
	GameMode mode;
	
	GameActivity gameActivity;
	
	GameRecords records;

	public GameModeCover(BasicGameActivity activity, GameMode mode) {
		super(activity);
		this.mode = mode;
		this.gameActivity = (GameActivity) activity;
		records = gameActivity.records;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		post(new PanelOpenTask(this));
	}

	/**
	 * This needs the pane to be present. It starts DISAPPEAR without setting startGame.
	 */
	@Override
	public void popGame() {
		board.setState(BoardState.DISAPPEAR);
	}
}
