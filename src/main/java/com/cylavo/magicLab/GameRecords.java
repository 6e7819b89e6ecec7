/*
 * Holds one ten-entry high-score table per mode, plus the help-shown flag and the start count.
 * GameActivity saves and loads it as a single serialized object in magic.data.
 */
package com.cylavo.magicLab;

import java.io.Serializable;

public class GameRecords implements Serializable {

	/** highScores */
	private ModeRecords speedRecords = new ModeRecords();
	private ModeRecords infiniteRecords = new ModeRecords();
	private ModeRecords classicalRecords = new ModeRecords();
	/** whether the help has been shown */
	private boolean isHelpShowed = false;

	/** how many times the game has been started */
	private int calledNum = 0;

	/**
	 * A fixed UID lets data saved earlier still deserialize after compatible class edits.
	 */
	private static final long serialVersionUID = 1221606099641665698L;

	public GameRecords() {
	}
	
	public void addCalledNum() {
		this.calledNum += 1;
	}
	
	public int getBestRecords(GameMode mode) {
		int best = 0;
		switch( mode ) {
		case SPEED:
			// Index 0 is the highest score, since ModeRecords keeps each table in descending
			// order; an empty table gives 0.
			best = speedRecords.highScores[0];
			break;
		case INFINITE:
			best = infiniteRecords.highScores[0];
			break;
		case CLASSIC:
			best = classicalRecords.highScores[0];
			break;
		}
		return best;
	}
	
	public int getCalledNum() {
		return calledNum;
	}

	/**
	 * Returns the table array itself, so changes made by the caller alter the stored records.
	 */
	public int[] getRecords(GameMode mode) {
		int[] scores = null;
		switch( mode ) {
		case SPEED:
			scores = speedRecords.highScores;
			break;
		case INFINITE:
			scores = infiniteRecords.highScores;
			break;
		case CLASSIC:
			scores = classicalRecords.highScores;
			break;
		}
		return scores;
	}

	public void insert(GameMode mode, int score) {
		switch( mode ) {
		case SPEED:
			speedRecords.insert(score);
			break;
		case INFINITE:
			infiniteRecords.insert(score);
			break;
		case CLASSIC:
			classicalRecords.insert(score);
			break;
		}
	}
	
	public boolean isHelpShowed() {
		return isHelpShowed;
	}
	
	public void setHelpShowed() {
		isHelpShowed = true;
	}
}
