/*
 * Mode selection cover that, after the shared cover start, posts ModeSelectOpenTask to add a
 * ModeSelectBoard. Its mode stays null until ModeSelectListener stores a choice.
 */
package com.cylavo.magicLab.interfaces;

import com.cylavo.magicLab.GameMode;

import talroVel.basic.BasicGameActivity;
import talroVel.extend.ValueListener;

public class ModeSelectCover extends BasicCover {
	
	ModeSelectBoard board;
	
	GameMode mode;
	
	ValueListener modeListener = new ModeSelectListener(this);
	
	public ModeSelectCover(BasicGameActivity activity) {
		super(activity);
	}

	@Override
	protected void onStart() {
		super.onStart();
		post(new ModeSelectOpenTask(this));
	}
	
	
}
