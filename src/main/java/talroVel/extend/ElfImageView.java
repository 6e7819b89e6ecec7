/*
 * A sprite that acts as a pressable button. It registers itself as a touch handler, and
 * handleTouch moves it between pressed and unpressed as touches go down, up or out of its hit
 * area. A release inside the area calls onClick at once and posts a PressRunnable that later
 * passes actionValue to the current listener. Every draw first picks the unpressed, pressed or
 * disabled image from the status.
 */
package talroVel.extend;

import android.graphics.Canvas;
import android.view.MotionEvent;

import talroVel.basic.BasicGame;
import talroVel.basic.ElfType;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;
import talroVel.basic.TouchHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public class ElfImageView extends SpriteView implements TouchHandler {

    public static enum Status {
        UNPRESSED, PRESSED, INVALID
    }

    /**
     * Whether a down landed inside the image and has not yet been released or dragged out.
     */
    private AtomicBoolean pressed = new AtomicBoolean();
    private boolean notifyOnRelease = true;
    private float hitScaleX = 1.0f, hitScaleY = 1.0f;
    private Status status = Status.UNPRESSED;
    /**
     * Until setAction or setListener runs, clicks reach a listener that does nothing.
     */
    ValueListener listener = new NoOpListener(this);
    protected int pressedImage, unpressedImage, disabledImage;
    int actionValue;

    public ElfImageView(BasicGame game, Layer layer, LayerType actionLayer, int unpressedResID,
                   int pressedResID) {
        // ElfType.BUTTON becomes the layer passed to addTouchHandler.
        this(game, layer, actionLayer, ElfType.BUTTON, unpressedResID, pressedResID);
    }

    public ElfImageView(BasicGame game, Layer layer, LayerType actionLayer, LayerType drawLayer, int unpressedResID,
             int pressedResID) {
        // actionLayer is the sprite's own layer type, and drawLayer is where the touch handler is
        // registered.
        super(game, layer, actionLayer);
        this.pressedImage = pressedResID;
        this.unpressedImage = unpressedResID;

        this.game.addTouchHandler(this, drawLayer);

        // This image only shows until the first draw, when refreshImage replaces it according to
        // the status, which starts as UNPRESSED.
        if (this.pressedImage != 0) setImage(this.pressedImage);
        else setImage(this.unpressedImage);
    }

    private void refreshImage() {
        switch (status) {
            case UNPRESSED:
                super.setImage(unpressedImage);
                break;
            case PRESSED:
                super.setImage(pressedImage);
                break;
            case INVALID:
                super.setImage(disabledImage);
                break;
        }
    }

    protected void onClick() {
    }

    public void setDisabledImage(int disabledResID) {
        this.disabledImage = disabledResID;
    }

    public void setAction(int actionValue, ValueListener listener) {
        this.actionValue = actionValue;
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Status decides the image on every frame, so an image set directly through setImage is
        // replaced here.
        refreshImage();
        super.onDraw(canvas);
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleTouch(MotionEvent event) {
        // A disabled view returns false for every event and never changes its state.
        if (status == Status.INVALID) return false;

        float screenX = event.getX();
        float screenY = event.getY();

        if (!pressed.get()) {
            // Screen coordinates are mapped into the parent layer before testing against the image
            // bounds.
            if (hitTest(parentLayer.screenToInnerX(screenX, screenY), parentLayer.screenToInnerY(
                    screenX, screenY), hitScaleX, hitScaleY)) {
                // A touch inside the area that is not a down is still reported as handled but
                // presses nothing.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    pressed.set(true);
                    setStatus(Status.PRESSED);
                }
                return true;
            }
        } else {
            if (hitTest(parentLayer.screenToInnerX(screenX, screenY), parentLayer.screenToInnerY(
                    screenX, screenY), hitScaleX, hitScaleY)) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    pressed.set(false);
                    setStatus(Status.UNPRESSED);
                    if (notifyOnRelease) {
                        onClick();
                        // onClick runs during touch handling, while the listener runs later
                        // through the game's post queue.
                        game.post(new PressRunnable(this));
                    }
                }
                return true;
            } else {
                // Moving out of the area cancels the press without a click and reports the event
                // as not handled.
                pressed.set(false);
                setStatus(Status.UNPRESSED);
            }
        }
        return false;
    }

    @Override
    public void onUpdate() {
        // Sprites get update only on their way out, so the view stops taking touches here.
        game.removeTouchHandler(this);
    }

    /**
     * Exchanges the two ids; the change shows at the next draw through refreshImage.
     */
    public void swapImages() {
        int temp = pressedImage;
        pressedImage = unpressedImage;
        unpressedImage = temp;
    }
}
