/*
 * A sprite that draws a cached bitmap centered on its position and hit tests against that image's
 * bounds. setImage records the id and its size, which onDraw and hitTest then use; an id of 0
 * draws nothing.
 */
package talroVel.extend;

import android.graphics.Canvas;

import talroVel.basic.BasicGame;
import talroVel.basic.BitmapCache;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.basic.Sprite;

public class SpriteView extends Sprite {
    private int imageRes, imageWidth, imageHeight;

    public SpriteView(BasicGame game, Layer layer, LayerType layerType) {
        super(game, layer, layerType);
    }

    public SpriteView(BasicGame game, Layer layer, LayerType layerType, float initX, float initY, int initResID) {
        this(game, layer, layerType);
        this.setPosition(initX, initY);
        this.setImage(initResID);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.imageRes != 0) {
            // Half sizes come from a shift, so an odd width 65 offsets by 32.
            canvas.drawBitmap(BitmapCache.getBitmap(game, imageRes), getPositionX() - (imageWidth >> 1), getPositionY()
                        - (imageHeight >> 1), paint);
        }
    }

    public boolean hitTest(float testX, float testY, float scaleX, float scaleY) {
        float localX = testX - this.getPositionX();
        float localY = testY - this.getPositionY();
        // Dividing by the sprite's scale moves the point into unscaled image space.
        float formX = localX / this.getScaleX();
        float formY = localY / this.getScaleY();
        // The half box is stretched by the hit scale and its edges count as hits: width 100 with
        // hit scale 1.2 accepts formX from -60 to 60.
        if (formX > (imageWidth >> 1) * scaleX || formX < -(imageWidth >> 1) * scaleX || formY > (imageHeight >> 1) * scaleY ||
                formY < -(imageHeight >> 1) * scaleY) {
            return false;
        }
        else return true;
    }

    public void setImage(int resID) {
        this.imageRes = resID;
        // An id of 0 keeps the previous width and height.
        if (resID != 0) {
            this.imageWidth = BitmapCache.getBitmap(game, resID).getWidth();
            this.imageHeight = BitmapCache.getBitmap(game, resID).getHeight();
        }
    }

    public float getImageHeight() {
        return imageHeight;
    }

    @Override
    public void onPreUpdate() {
        super.onPreUpdate();
    }
}
