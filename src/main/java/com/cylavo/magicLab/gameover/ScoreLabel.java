/*
 * Draws the final score, max combo and best score as black, centered text at three ScreenLayout
 * positions, using the game's font loaded through TypefaceCache.
 */
package com.cylavo.magicLab.gameover;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.cylavo.magicLab.GameFormulas;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.ElfType;
import talroVel.basic.Sprite;
import talroVel.extend.TypefaceCache;

class ScoreLabel extends Sprite {

  final GameOverLayer overlay;

  int score;

  int best;

  int maxCombo;

  public ScoreLabel(GameOverLayer overlay, int score, int best, int maxCombo) {
    super(overlay.game, overlay, ElfType.MEDIUM_SHOT);
    
    this.overlay = overlay;
    
    this.score = score;
    this.best = best;
    this.maxCombo = maxCombo;

    // 0xff000000 is ARGB with full alpha, so the text is opaque black.
    paint.setColor(0xff000000);
    paint.setTypeface(TypefaceCache.loadTypeface(game, GameFormulas.FONT_FILE));
    paint.setTextSize(ScreenLayout.SCORE_TEXT_SIZE.x);
    // Centered alignment makes each x position the middle of the drawn number rather than its left
    // edge.
    paint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Appending "" turns the int into its decimal text, so a score of 1500 is drawn as "1500".
    canvas.drawText(score + "", ScreenLayout.CENTER_450_POSITION.x, ScreenLayout.CENTER_450_POSITION.y, paint);
    canvas.drawText(maxCombo + "", ScreenLayout.CENTER_530_POSITION.x, ScreenLayout.CENTER_530_POSITION.y, paint);
    canvas.drawText(best + "", ScreenLayout.CENTER_610_POSITION.x, ScreenLayout.CENTER_610_POSITION.y, paint);
  }
}
