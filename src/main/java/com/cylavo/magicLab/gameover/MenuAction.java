/*
 * Runnable posted for the menu button; it exits the game that owns the overlay.
 */
package com.cylavo.magicLab.gameover;

class MenuAction implements Runnable{
  final OverlayButtonListener listener;

  MenuAction(OverlayButtonListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.overlay.game.exit();
  }
}
