/*
 * A background sprite that shows one image centered on its parent layer, since SpriteView draws
 * the bitmap around the position set here.
 */
package talroVel.extend;

import talroVel.basic.BasicGame;
import talroVel.basic.ElfType;
import talroVel.basic.Layer;

public final class BackgroundImageView extends SpriteView {
    public BackgroundImageView(BasicGame game, Layer parentLayer, int initResID) {
        super(game, parentLayer, ElfType.BACKGROUND);
        this.setImage(initResID);
        this.setPosition(this.parentLayer.getCenterX(), this.parentLayer.getCenterY());
    }
}
