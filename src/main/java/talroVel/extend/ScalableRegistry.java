/*
 * Holds the points that register themselves and applies one scale to each; points already scaled
 * ignore it.
 */
package talroVel.extend;

import java.util.LinkedList;

public class ScalableRegistry {
    static LinkedList<Scalable> points = new LinkedList<Scalable>();

    public static void scaleAll(float dx, float dy) {
        for (Scalable point : points) {
            point.scale(dx, dy);
        }
    }
}
