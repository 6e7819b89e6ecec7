package talroVel.extend;

import android.graphics.Canvas;

import talroVel.basic.BasicGame;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;

public class SwitchImageView extends ElfImageView {
    private int firstImage, secondImage;

    public SwitchImageView(BasicGame game, Layer layer, LayerType actionLayer, LayerType drawLayer,
                           int unpressedResID, int pressedResID, float x, float y) {
        super(game, layer, actionLayer, drawLayer, unpressedResID, pressedResID);

        firstImage = unpressedResID;
        secondImage = pressedResID;
        this.setPosition(x, y);
        // Replaces the default listener so that a click mutes or unmutes the music.
        setListener(new SwitchListener(this));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Image roles follow the music's mute state at every draw. While muted, the unpressed and
        // pressed ids are swapped.
        if (!game.getSoundManager().isMuted()) {
            unpressedImage = firstImage;
            pressedImage = secondImage;
        }
        else {
            unpressedImage = secondImage;
            pressedImage = firstImage;
        }
        super.onDraw(canvas);
    }
}
