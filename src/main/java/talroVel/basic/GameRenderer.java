/*
 * CanvasDrawer that forwards each draw to whatever game the GameViewThread holds when called.
 */
package talroVel.basic;

import android.graphics.Canvas;

/**
 * 将绘制转发给 GameViewThread 当前游戏的适配器。
 */
class GameRenderer implements CanvasDrawer {
	final GameViewThread thread;
	
	GameRenderer(GameViewThread thread) {
		this.thread = thread;
	}

	@Override
	public void draw(Canvas canvas) {
		thread.game.draw(canvas);
	}
}
