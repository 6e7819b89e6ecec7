/*
 * Callback that draws one frame's content onto a supplied Canvas.
 */
package talroVel.basic;

import android.graphics.Canvas;

/**
 * 绘制回调接口。
 */
interface CanvasDrawer {
	public void draw(Canvas canvas);
}
