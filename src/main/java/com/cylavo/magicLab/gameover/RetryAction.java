/*
 * Replaces the current game with a new GameScene built from the overlay's activity and mode, plus
 * getMagic for that mode with true as its second argument.
 */
package com.cylavo.magicLab.gameover;

import com.cylavo.magicLab.game.GameScene;

class RetryAction implements Runnable {
  final OverlayButtonListener listener;

  RetryAction(OverlayButtonListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.overlay.game.replaceGame(new GameScene(listener.overlay.activity, listener.overlay.mode, listener.overlay.activity.getMagic(listener.overlay.mode, true)));
  }
}
