/*
 * Sprite container with rectangular bounds that draws its children through nested transforms about
 * its center: outer scale and rotation, a clip to bounds, then inner scale and rotation.
 * toOuterX/Y and toInnerX/Y each invert one stage, and screenToInnerX/Y chain them to map a screen
 * point into local coordinates. update and lateUpdate are final and run the onUpdate and
 * onLateUpdate hooks first.
 */
package talroVel.basic;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * 围绕中心缩放旋转的层容器。
 */
public class Layer extends Container {
	private float scaleX = 1;
	private float scaleY = 1;
	private float innerScaleX = 1;
	private float innerScaleY = 1;
	/**
	 * Derived from bounds by syncFromBounds; setCenter moves only the center, leaving bounds and
	 * half sizes as they were.
	 */
	private float halfWidth = 0, halfHeight = 0;
	private float centerX = 0, centerY = 0;
	private float innerRotation = 0;
	private float rotation = 0;
	private boolean hidden = false;
	private boolean clipEnabled = true;
	private int alpha = 255;


	private RectF bounds = new RectF();

	public Layer(BasicGame game, LayerType layer, int left, int top, int width, int height) {
		super(game, layer);
		bounds.left = left;
		bounds.top = top;
		bounds.right = left + width;
		bounds.bottom = top + height;
		// For example left 0, top 0, width 480, height 800 gives center (240, 400) and half sizes
		// 240 and 400.
		syncFromBounds();
	}

	/**
	 * 根据 bounds 更新中心与半宽高。
	 */
	public final void syncFromBounds() {
		centerX = bounds.centerX();
		centerY = bounds.centerY();
		halfWidth = (bounds.right - bounds.left) / 2;
		halfHeight = (bounds.bottom - bounds.top) / 2;
	}

	public final float getCenterX() {
		return centerX;
	}

	public final float getCenterY() {
		return centerY;
	}

	public final float getHalfWidth() {
		return halfWidth;
	}

	public final float getHalfHeight() {
		return halfHeight;
	}

	public final void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public final void setCenter(float cx, float cy) {
		centerX = cx;
		centerY = cy;
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.save();
		canvas.scale(scaleX, scaleY, centerX, centerY);
		canvas.rotate(rotation, centerX, centerY);
		if (clipEnabled) {
			// The clip comes after the outer transform and before the inner one, so it turns and
			// scales with the layer but ignores inner scale and rotation.
			canvas.clipRect(bounds);
		}
		canvas.scale(innerScaleX, innerScaleY, centerX, centerY);
		canvas.rotate(innerRotation, centerX, centerY);
		// Places local (0, 0) at (centerX - halfWidth, centerY - halfHeight); for bounds left 100,
		// width 200 that is x 100, the left edge.
		canvas.translate(-halfWidth + centerX, -halfHeight + centerY);
		super.draw(canvas);
		canvas.restore();
	}

	/**
	 * 只接受属于同一游戏且以本层为父层的 Sprite，否则退出程序。
	 */
	@Override
	public void addElement(Sprite sprite) {
		if (sprite.game != game || sprite.parentLayer != this) {
			try {
				throw new Exception("Game or frame not matched in " + getClass().getName() + " add "
						+ sprite.getClass().getName());
			} catch (Exception ex) {
				ex.printStackTrace();
				System.exit(1);
			}
		}
		super.addElement(sprite);
	}

	/**
	 * 子类可覆盖，在子 Sprite 的 preUpdate 之前调用。
	 */
	protected void onUpdate() {
	}

	/**
	 * Called by LayerManager after it drops this layer, once it is no longer active.
	 */
	public void onRemoved() {
	}

	/**
	 * 子类可覆盖，在子 Sprite 的 postUpdate 之前调用。
	 */
	protected void onLateUpdate() {
	}

	@Override
	public final void update() {
		onUpdate();
		super.update();
	}

	@Override
	public final void lateUpdate() {
		onLateUpdate();
		super.lateUpdate();
	}

	/**
	 * 强制子 Sprite 显示或隐藏。
	 */
	public void setChildrenVisible(boolean visible) {
		for (Sprite e : getElements()) {
			e.setVisible(visible);
		}
	}

	/**
	 * 设置本容器的整体缩放。
	 */
	public final void setScale(float sx, float sy) {
		scaleX = sx;
		scaleY = sy;
	}

	/**
	 * 设置内部缩放。
	 */
	public final void setInnerScale(float sx, float sy) {
		innerScaleX = sx;
		innerScaleY = sy;
	}


	/**
	 * 全局坐标转为容器内部坐标。
	 */
	public final float toInnerX(float x, float y) {
		// Offsets from the center, divides by inner scale, rotates back by innerRotation degrees
		// and adds halfWidth; with center x 240, halfWidth 240, inner scale 2 and no rotation, x
		// 300 gives 30 + 240 = 270.
		x = (x - centerX) / innerScaleX;
		y = (y - centerY) / innerScaleY;
		return x * (float) Math.cos(innerRotation * (float) Math.PI / 180) + y * (float) Math.sin(innerRotation * (float) Math.PI / 180) + halfWidth;
	}

	/**
	 * 全局坐标转为容器内部坐标。
	 */
	public final float toInnerY(float x, float y) {
		x = (x - centerX) / innerScaleX;
		y = (y - centerY) / innerScaleY;
		return -x * (float) Math.sin(innerRotation * (float) Math.PI / 180) + y * (float) Math.cos(innerRotation * (float) Math.PI / 180) + halfHeight;
	}

	/**
	 * 屏幕坐标撤销外层缩放与旋转后的坐标。
	 */
	public final float toOuterX(float x, float y) {
		// Adds the center back so the result stays in the frame toInnerX expects; with center x
		// 240 and scaleX 0.5, x 300 gives 120 + 240 = 360.
		x = (x - centerX) / scaleX;
		y = (y - centerY) / scaleY;
		return x * (float) Math.cos(rotation * (float) Math.PI / 180) + y * (float) Math.sin(rotation * (float) Math.PI / 180) + centerX;
	}

	/**
	 * 屏幕坐标撤销外层缩放与旋转后的坐标。
	 */
	public final float toOuterY(float x, float y) {
		x = (x - centerX) / scaleX;
		y = (y - centerY) / scaleY;
		return -x * (float) Math.sin(rotation * (float) Math.PI / 180) + y * (float) Math.cos(rotation * (float) Math.PI / 180) + centerY;
	}

	/**
	 * 屏幕坐标转为容器内部坐标。
	 */
	public final float screenToInnerX(float x, float y) {
		// Both outer coordinates are passed because, once a rotation is set, each result depends
		// on x and y together.
		return toInnerX(toOuterX(x, y), toOuterY(x, y));
	}

	/**
	 * 屏幕坐标转为容器内部坐标。
	 */
	public final float screenToInnerY(float x, float y) {
		return toInnerY(toOuterX(x, y), toOuterY(x, y));
	}

	/**
	 * Shifts bounds and center by the same amount, so the half sizes stay unchanged.
	 */
	public final void move(float x, float y) {
		bounds.left += x;
		bounds.right += x;
		bounds.top += y;
		bounds.bottom += y;
		centerX += x;
		centerY += y;
	}

	public final float getScaledWidth() {
		return bounds.width() * scaleX;
	}

	public final float getScaledHeight() {
		return bounds.height() * scaleY;
	}

	public int getAlpha() { return alpha; }
}
