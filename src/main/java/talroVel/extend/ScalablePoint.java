/*
 * Integer point that registers itself with ScalableRegistry and scales its coordinates only once;
 * later scale calls do nothing.
 */
package talroVel.extend;

import android.graphics.Point;

public class ScalablePoint extends Point implements Scalable {
    private boolean scaled;

    public ScalablePoint(int x, int y) {
        super(x, y);
        ScalableRegistry.points.addLast(this);
    }

    @Override
    public void scale(float dx, float dy) {
        if (!scaled) {
            scaled = true;
            // The compound assignment truncates toward zero: x 3 with dx 1.5 gives 4.
            this.x *= dx;
            this.y *= dy;
        }
    }
}
