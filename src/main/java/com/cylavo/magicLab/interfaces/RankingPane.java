/*
 * Ranking board layer for GameModeScreen. It holds the records text and previous and next buttons
 * wired to the screen's ModeChangeListener, and it grows in over an 800 counter.
 */
package com.cylavo.magicLab.interfaces;

import com.cylavo.magicLab.ButtonImageView;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.ElfType;
import talroVel.basic.Layer;
import talroVel.extend.ElfCounter;
import talroVel.extend.ElfImageView;

class RankingPane extends Layer {

	final GameModeScreen owner;
	
	private ElfCounter counter = new ElfCounter(800.f);

	public RankingPane(GameModeScreen owner) {
		super(owner, ElfType.MEDIUM_SHOT, 0, 0, ScreenLayout.SCREEN_SIZE.x, ScreenLayout.SCREEN_SIZE.y);
		this.owner = owner;
		addElement(new RankingTextSprite(owner, this));
		
		ElfImageView bottomLeftButton = new ButtonImageView(game, this, ElfType.MEDIUM_SHOT,
				R.drawable.rankingboard_bottomleft_unpressed, R.drawable.rankingboard_bottomleft_pressed);
		bottomLeftButton.setPosition(ScreenLayout.LEFT_BUTTON_POSITION.x, ScreenLayout.LEFT_BUTTON_POSITION.y);
		// Id 0 steps to the previous mode and id 1 to the next.
		bottomLeftButton.setAction(0, owner.listener);
		addElement(bottomLeftButton);

		ElfImageView bottomRightButton = new ButtonImageView(game, this, ElfType.MEDIUM_SHOT,
				R.drawable.rankingboard_bottomright_unpressed, R.drawable.rankingboard_bottomright_pressed);
		bottomRightButton.setPosition(ScreenLayout.RIGHT_BUTTON_POSITION.x,
				ScreenLayout.RIGHT_BUTTON_POSITION.y);
		bottomRightButton.setAction(1, owner.listener);
		addElement(bottomRightButton);
	}

	@Override
	public void onUpdate() {
		counter.update(game);
		if (counter.reached(1)) {
			// Once the counter ends, the layer is pinned at full size and zero rotation on every
			// later update.
			setScale(1.f, 1.f);
			setRotation(0.f);
		} else {
			// Cubing the ratio makes the growth start slowly and then speed up. At ratio 0.5 the
			// scale is 0.125 and the rotation is 78.75 degrees.
			float ratio = counter.getRatio() * counter.getRatio() * counter.getRatio();
			setScale(ratio, ratio);
			setRotation((1.f - ratio) * 90.f);
		}
	}
	
	

}
