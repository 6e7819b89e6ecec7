/*
 * Maps a button id to an action posted to the game: 0 posts RetryAction, 1 posts MenuAction, and
 * every other value is ignored.
 */
package com.cylavo.magicLab.gameover;

import talroVel.extend.ValueListener;

class OverlayButtonListener extends ValueListener {

  final GameOverLayer overlay;

  OverlayButtonListener(GameOverLayer overlay) {
    this.overlay = overlay;
  }

  @Override
  public void onValue(int value) {
    switch (value) {
      case 0:
        overlay.game.post(new RetryAction(this));
        break;
      case 1:
        overlay.game.post(new MenuAction(this));
        break;
      default:
        break;
    }
  }
}
