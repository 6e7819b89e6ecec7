package com.cylavo.magicLab.gameover;

import com.cylavo.magicLab.R;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.ElfType;
import talroVel.extend.SpriteView;

/**
 * A fixed image at a set position. GameOverLayer adds it only when the score reaches the best.
 */
class NewHighScoreLabel extends SpriteView {
  final GameOverLayer overlay;

  public NewHighScoreLabel(GameOverLayer overlay) {
    super(overlay.game, overlay, ElfType.FOREGROUND, ScreenLayout.CENTER_425_POSITION.x, ScreenLayout.CENTER_425_POSITION.y, R.drawable.new_high_score);
    this.overlay = overlay;
  }
}
