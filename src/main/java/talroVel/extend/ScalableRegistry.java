package talroVel.extend;

import java.util.LinkedList;

public class ScalableRegistry {
    static LinkedList points = new LinkedList();

    /**
     * Applies one scale factor to every registered point; each point scales only once.
     */
    public static void scaleAll(float dx, float dy) {
        for (Object obj : points) {
            Scalable point = (Scalable) obj;
            point.scale(dx, dy);
        }
    }
}
