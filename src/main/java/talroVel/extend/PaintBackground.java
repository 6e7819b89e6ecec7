/*
 * A background sprite that floods the whole canvas with one color, since onDraw paints the full
 * clip with the sprite's paint regardless of position.
 */
package talroVel.extend;

import android.graphics.Canvas;

import talroVel.basic.BasicGame;
import talroVel.basic.ElfType;
import talroVel.basic.Layer;
import talroVel.basic.Sprite;

public final class PaintBackground extends Sprite {
    public PaintBackground(BasicGame game, Layer parentLayer, int initColor) {
        super(game, parentLayer, ElfType.BACKGROUND);
        this.setColor(initColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPaint(paint);
    }
}
