package com.cylavo.magicLab.gameover;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.cylavo.magicLab.GameFormulas;
import com.cylavo.magicLab.ScreenLayout;

import talroVel.basic.ElfType;
import talroVel.basic.Sprite;
import talroVel.extend.TypefaceCache;

/**
 * Draws three numbers at fixed positions. The values are captured once, at construction.
 */
class ScoreLabel extends Sprite {

  final GameOverLayer overlay;

  int stars;

  int highScore;

  int bonus;

  public ScoreLabel(GameOverLayer _overlay, int stars, int highScore, int bonus) {
    super(_overlay.game, _overlay, ElfType.MEDIUM_SHOT);
    
    overlay = _overlay;
    
    this.stars = stars;
    this.highScore = highScore;
    this.bonus = bonus;

    paint.setColor(0xff000000);
    paint.setTypeface(TypefaceCache.loadTypeface(game, GameFormulas.FONT_FILE));
    // The text size comes from the x value of a layout constant.
    paint.setTextSize(ScreenLayout.LEFT_INDENT_30.x);
    // Centre alignment makes each x the midpoint of its number.
    paint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.drawText(stars + "", ScreenLayout.CENTER_450_POSITION.x, ScreenLayout.CENTER_450_POSITION.y, paint);
    canvas.drawText(bonus + "", ScreenLayout.CENTER_530_POSITION.x, ScreenLayout.CENTER_530_POSITION.y, paint);
    canvas.drawText(highScore + "", ScreenLayout.CENTER_610_POSITION.x, ScreenLayout.CENTER_610_POSITION.y, paint);
  }
}
