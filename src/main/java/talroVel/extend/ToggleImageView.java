package talroVel.extend;

import android.graphics.Canvas;

import talroVel.basic.BasicGame;
import talroVel.basic.Layer;
import talroVel.basic.LayerType;

public class ToggleImageView extends ElfImageView {

    private int firstImage, secondImage;

    public ToggleImageView(BasicGame game, Layer layer, LayerType actionLayer, LayerType drawLayer,
                           int firstImage, int secondImage, float x, float y) {
        super(game, layer, actionLayer, drawLayer, firstImage, secondImage);
        this.setPosition(x, y);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        // onDraw reassigns both images from the sound state anyway, so this swap only affects
        // images before the first draw.
        if (this.game.getSoundManager().isSilent()) this.swapImages();
        this.setListener(new ToggleListener(this));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Image roles follow whether the sounds are on at every draw, so changes made elsewhere
        // appear without a click.
        if (!game.getSoundManager().isSilent()) {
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
