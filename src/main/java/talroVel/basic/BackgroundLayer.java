/*
 * A BACKGROUND layer that covers the whole design area from the origin and always reports itself
 * active.
 */
package talroVel.basic;

public final class BackgroundLayer extends Layer {


	public BackgroundLayer(BasicGame controller) {
		super(controller, ElfType.BACKGROUND, 0, 0, controller.designWidth,
				controller.designHeight);
	}

	@Override
	public boolean isActive() {
		return true;
	}


}
