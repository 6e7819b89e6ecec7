/*
 * Runnable that GameScreen posts after its delay; when run it shows a promotion with default
 * animations over the stored activity, passing null as the second argument.
 */
package com.cylavo.magicLab.gameover;

import com.cylavo.talroVel.module.promote.PromoteDisplay;

import talroVel.basic.BasicGameActivity;

class ShowAdAction implements Runnable {
  final GameScreen game;

  private final BasicGameActivity activity;

  ShowAdAction(GameScreen game, BasicGameActivity activity) {
    this.game = game;
    this.activity = activity;
  }

  @Override
  public void run() {
    PromoteDisplay.showPromoteWithDefaultAnimations(activity, null);
  }
}
