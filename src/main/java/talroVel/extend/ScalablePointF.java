/*
 * Float point that registers itself with ScalableRegistry when created and scales its coordinates
 * only once; later scale calls change nothing.
 */
package talroVel.extend;

import android.graphics.PointF;

public class ScalablePointF extends PointF implements Scalable {
    private boolean scaled;

    public ScalablePointF(float x, float y) {
        super(x, y);
        ScalableRegistry.points.addLast(this);
    }

    @Override
    public void scale(float dx, float dy) {
        if (!scaled) {
            scaled = true;
            this.x *= dx;
            this.y *= dy;
        }
    }
}
