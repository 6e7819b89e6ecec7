package talroVel.basic;

/**
 * The area a full-screen layer covers, in design units.
 */
public class Viewport {
	public final int width, height;

	/**
	 * Layers are laid out in design units and the canvas is scaled to the screen, so a full-screen
	 * layer spans the design size whatever the screen size and density.
	 */
	public Viewport(int designWidth, int designHeight, int screenWidth, int screenHeight, int densityDpi) {
		width = designWidth;
		height = designHeight;
	}
}
