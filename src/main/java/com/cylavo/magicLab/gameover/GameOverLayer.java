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

  final int maxLevel = 15;

  /**
   * These ids must match OverlayButtonListener.onValue, where 0 retries and 1 exits.
   */
  private final int retryId = 0;
  private final int menuId = 1;

  private ValueListener buttonListener = new OverlayButtonListener(this);

  final GameMode mode;

  final GameActivity activity;

  public GameOverLayer(BasicGame game, int level, int maxLevel, int score, GameMode mode) {
    // Spans the whole screen as the top layer.
    super(game, ElfType.TOP_LAYER, 0, 0, game.getViewport().width, game.getViewport().height);

    this.mode = mode;

    addElement(new BackgroundImageView(game, this, R.drawable.gameover_board_bottleandlabel));

    ElfImageView button;

    // RetryAction reads this activity's getMagic, so the host must be a GameActivity.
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
    addElement(new ScoreLabel(this, level, maxLevel, score));
    // The new high score image appears only when level reaches maxLevel. ScoreLabel above receives
    // level as stars, maxLevel as highScore and score as bonus.
    if (level >= maxLevel) {
      //new high score
      addElement(new NewHighScoreLabel(this));
    }
  }

  @Override
  public void onUpdate() {
    super.onUpdate();

    //fireworks
    if (ElfRandom.chance(0.1f)) {
      // Each update has a 10% chance to add a firework at a random spot in the upper half of the
      // screen.
      addElement(new FireworkSprite(game, this, ElfType.FOREGROUND, ElfRandom.nextInt(ScreenLayout.SCREEN_SIZE.x), ElfRandom.nextInt(ScreenLayout.SCREEN_SIZE.y / 2)));
    }
  }
}
