/*
 * Base for drawable objects holding a position, scale, rotation, alpha and visibility; subclasses
 * draw in onDraw and hook onPreUpdate, onUpdate and onPostUpdate. Containers call preUpdate,
 * update and postUpdate; pausing skips only the pre and post hooks, so update still runs. render
 * applies scale and rotation about the position and combines the sprite's alpha with the parent
 * layer's.
 */
package talroVel.basic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;

/**
 * 精灵基类。
 * 具备变换、透明度等基本 2D 绘制能力。
 */
public abstract class Sprite {

	protected Paint paint = new Paint();
	private float  positionX;
	private float  positionY;
	private float scaleX = 1.0f;
	private float scaleY = 1.0f;
	private float rotation = 0.0f;
	private float offsetX = 0.0f;
	private float offsetY = 0.0f;
	private boolean paused = false;
	private int alpha = 255;
	private boolean visible = true;
	private boolean alive = true; 
	public BasicGame game;
	protected LayerType layerType;
	protected Layer parentLayer;
	
	public Sprite(BasicGame game, Layer parentLayer, LayerType layerType) {
		this.game = game;
		this.parentLayer = parentLayer;
		this.layerType = layerType;
	}
	
	
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}
	
	
	public void setScale(float x, float y) {
		scaleX = x;
		scaleY = y;
	}
	
	public void onDraw(Canvas canvas) { }

	
	public void drawResource(Canvas canvas, int id) {
		drawResourceAt(canvas, id, positionX, positionY);
	}
	
	
	public void drawResourceAt(Canvas canvas, int id, float x, float y) {
		Bitmap image = BitmapCache.getBitmap(game, id);
		// Centers the bitmap on (x, y): a 64x32 bitmap drawn at (100, 100) has its top-left at
		// (68, 84).
		canvas.drawBitmap(image, x - (image.getWidth() >> 1), y - (image.getHeight() >> 1), paint);
	}
	
	
	public void drawBitmapAt(Canvas canvas, Bitmap image, float x, float y) {
		canvas.drawBitmap(image, x - image.getWidth()/2, y - image.getHeight()/2, paint);
	}

	
	public void setPosition(Point p) {
		positionX = p.x;
		positionY = p.y;
	}

	
	public void setPosition(PointF p) {
		positionX = p.x;
		positionY = p.y;
	}

	
	public final void pause() {
		paused = true;
	}

	public final void resume() {
		paused = false;
	}

	public final void setAlive(boolean alive) {
		this.alive = alive;
	}
	
	public void onUpdate() {}
	
	public void setPosition(float x, float y) {
		positionX = x;
		positionY = y;
	}

	
	public void setAlpha(int alpha) {
		this.alpha = alpha;
		// Integer product scaled back to 0..255: layer 255 and sprite 128 give 128, layer 128 and
		// sprite 128 give 64.
		paint.setAlpha(parentLayer.getAlpha() * alpha / 255);
	}

	
	public final void render(Canvas canvas) {
		if (visible) {
			paint.setAlpha(parentLayer.getAlpha() * alpha / 255);
			canvas.save();
			// Scale and rotation pivot on the position, so content onDraw draws around the
			// position turns in place.
			canvas.scale(scaleX, scaleY, positionX, positionY);
			canvas.rotate(rotation, positionX, positionY);
			onDraw(canvas);
			canvas.restore();
		}
	}

	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	
	public void translate(float x, float y) {
		positionX += x;
		positionY += y;
	}
	
	
	public void setColor(int color) {
		paint.setColor(color);
		// setColor replaced the paint alpha with the color's, so that value becomes the sprite
		// alpha and is combined with the layer alpha again.
		setAlpha(paint.getAlpha());
	}

	
	public void onPreUpdate() {}
	
	
	public final void preUpdate() {
		if (!paused) {
			onPreUpdate();
		}
	}
	
	
	public final void update() {
		onUpdate();
	}
	
	
	public final void postUpdate() {
		if (!paused) {
			onPostUpdate();
		}
	}

	public void onPostUpdate() {}

	
	public final boolean isAlive() {
		// Both must hold, so a subclass can end a sprite by overriding checkAlive without calling
		// setAlive(false).
		return alive && checkAlive();
	}
	
	
	public boolean checkAlive() {
		return true;
	}
	
	
	public final int getLayerIndex() {
		return layerType.ordinal();
	}
	
	
	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getPositionX() {
		return positionX;
	}

	public float getPositionY() {
		return positionY;
	}

	public boolean isVisible(){
		return visible;
	}
}
