package talroVel.extend;

/**
 * A layout value that ScalableRegistry.scaleAll fits to the screen.
 */
public interface Scalable {
    void scale(float dx, float dy);
}
