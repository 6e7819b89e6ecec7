/*
 * Design-sized layer of type FOREGROUND that stays active even with no sprites.
 */
package talroVel.basic;

/**
 * 前景层，始终保持活动。
 */
public final class ForegroundLayer extends Layer {
	public ForegroundLayer(BasicGame game) {
		super(game, ElfType.FOREGROUND, 0, 0, game.designWidth, game.designHeight);
	}

	@Override
	public boolean isActive() {
		return true;
	}
}
