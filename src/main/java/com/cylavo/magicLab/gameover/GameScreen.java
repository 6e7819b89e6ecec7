/*
 * Sets up the game-over game: a background on the bottom layer, the GameOverLayer above it with
 * results and buttons, and a ShowAdAction posted with a delay of 1000 to show a promotion. onStart
 * plays a switch sound.
 */
package com.cylavo.magicLab.gameover;

import com.cylavo.magicLab.GameMode;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.BasicGame;
import talroVel.basic.BasicGameActivity;
import talroVel.extend.BackgroundImageView;

public class GameScreen extends BasicGame {

  public GameScreen(BasicGameActivity activity, int score, int best, int maxCombo, GameMode mode) {
    super(activity, ScreenLayout.SCREEN_SIZE.x, ScreenLayout.SCREEN_SIZE.y);

    //background
    addToBottom(new BackgroundImageView(this, getBottomLayer(), R.drawable.background));

    addLayer(new GameOverLayer(this, score, best, maxCombo, mode));

    //show ad
    postDelayed(new ShowAdAction(this, activity), 1000);
  }

  @Override
  public void onStart() {
    getSoundManager().playSound(R.raw.switchpane);
  }
}
