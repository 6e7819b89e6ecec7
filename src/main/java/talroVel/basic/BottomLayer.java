/*
 * Design-sized layer of type BOTTON_LAYER that never reports inactive and, outside TILE layout,
 * takes the game's scale.
 */
package talroVel.basic;

/**
 * 底部层，非 TILE 布局时按游戏缩放比例缩放。
 */
public final class BottomLayer extends Layer {
	public BottomLayer(BasicGame game) {
		super(game, ElfType.BOTTON_LAYER, 0, 0, game.designWidth, game.designHeight);
		if (game.getLayout() != BasicGame.Layout.TILE) {
			setScale(game.getScaleX(), game.getScaleY());
		}
	}

	@Override
	public boolean isActive() {
		return true;
	}
}
