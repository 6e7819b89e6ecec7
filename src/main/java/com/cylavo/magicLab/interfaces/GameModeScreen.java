/*
 * Ranking screen made of a background and a RankingPane whose two buttons step the mode through
 * ModeChangeListener. RankingTextSprite reads the mode and records on every draw, so a mode change
 * shows on the next draw.
 */
package com.cylavo.magicLab.interfaces;

import com.cylavo.magicLab.GameActivity;
import com.cylavo.magicLab.GameMode;
import com.cylavo.magicLab.GameRecords;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.BasicGame;
import talroVel.basic.BasicGameActivity;
import talroVel.extend.BackgroundImageView;
import talroVel.extend.ValueListener;

public class GameModeScreen extends BasicGame {

	GameMode mode;

	/**
	 * This is created at field initialization, before the constructor body builds the RankingPane
	 * that reads it.
	 */
	ValueListener listener = new ModeChangeListener(this);

	GameRecords records;

	public GameModeScreen(BasicGameActivity activity, GameMode mode) {
		super(activity, ScreenLayout.SCREEN_SIZE.x, ScreenLayout.SCREEN_SIZE.y);
		this.mode = mode;
		records = ((GameActivity) activity).records;
		addToBottom(new BackgroundImageView(this, getBottomLayer(), R.drawable.background));
		addLayer(new RankingPane(this));
	}

	@Override
	public void onStart() {
		getSoundManager().playSound(R.raw.switchpane);
	}
}
