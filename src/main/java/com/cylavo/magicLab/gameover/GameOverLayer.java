/*
 * Builds the top layer of the game-over screen: a background board, retry and menu buttons, a
 * score label and, when the score reaches the best, a high-score image. Both buttons share one
 * OverlayButtonListener, which receives the id given to setAction and posts the matching action.
 * The mode and activity kept here are read later by RetryAction to start a new round. On each
 * update the layer may also add a firework sprite.
 */
package com.cylavo.magicLab.gameover;

import com.cylavo.magicLab.ButtonImageView;
import com.cylavo.magicLab.GameActivity;
import com.cylavo.magicLab.GameMode;
import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;
import com.cylavo.magicLab.game.FireworkSprite;

import talroVel.basic.BasicGame;
import talroVel.basic.ElfType;
import talroVel.basic.Layer;
import talroVel.extend.BackgroundImageView;
import talroVel.extend.ElfImageView;
import talroVel.extend.ElfRandom;
import talroVel.extend.ValueListener;

public class GameOverLayer extends Layer {

  /**
   * These ids must stay equal to the case values 0 and 1 in OverlayButtonListener.onValue, or a
   * click falls to its default branch and does nothing.
   */
  private final int retryId = 0;
  private final int menuId = 1;

  private ValueListener buttonListener = new OverlayButtonListener(this);

  /**
   * Package-visible so RetryAction can start the next GameScene in the same mode.
   */
  final GameMode mode;

  final GameActivity activity;

  public GameOverLayer(BasicGame game, int score, int best, int maxCombo, GameMode mode) {
    // The layer spans the whole viewport, from origin 0,0 to its width and height.
    super(game, ElfType.TOP_LAYER, 0, 0, game.getViewport().width, game.getViewport().height);

    this.mode = mode;

    addElement(new BackgroundImageView(game, this, R.drawable.gameover_board_bottleandlabel));

    ElfImageView button;

    // The cast requires the game's activity to be a GameActivity, otherwise a ClassCastException
    // is thrown here.
    activity = (GameActivity) game.getActivity();

    button = new ButtonImageView(game, this, ElfType.MEDIUM_SHOT, R.drawable.bottom_retry2, R.drawable.bottom_retry1);
    button.setPosition(ScreenLayout.CENTER_165_POSITION.x, ScreenLayout.CENTER_165_POSITION.y);
    button.setAction(retryId, buttonListener);
    addElement(button);

    //menu
    button = new ButtonImageView(game, this, ElfType.MEDIUM_SHOT, R.drawable.bottom_menu2, R.drawable.bottom_menu1);
    button.setPosition(ScreenLayout.CENTER_265_POSITION.x, ScreenLayout.CENTER_265_POSITION.y);
    button.setAction(menuId, buttonListener);
    addElement(button);

    //score labels
    addElement(new ScoreLabel(this, score, best, maxCombo));
    // The new high score image appears only when the score reaches the best score.
    if (score >= best) {
      //new high score
      addElement(new NewHighScoreLabel(this));
    }
  }

  @Override
  public void onUpdate() {
    super.onUpdate();

    //fireworks
    if (ElfRandom.chance(0.1f)) {
      // Fireworks are spawned only while ElfRandom.chance(0.1f) passes, at a random x across the
      // screen width and a y bounded by half the screen height, which keeps them in the upper
      // part.
      addElement(new FireworkSprite(game, this, ElfType.FOREGROUND, ElfRandom.nextInt(ScreenLayout.SCREEN_SIZE.x), ElfRandom.nextInt(ScreenLayout.SCREEN_SIZE.y / 2)));
    }
  }
}
