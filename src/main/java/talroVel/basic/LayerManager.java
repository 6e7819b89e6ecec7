/*
 * Owns the game's list of layers and runs their update, late-update and draw passes in list order,
 * so later layers draw on top. addLayer appends at the end without sorting, while addLayerLater
 * posts an AddLayerTask that inserts by layer index when the game's queue runs it. While paused,
 * updateLayers does nothing, but lateUpdateLayers and drawLayers still run.
 */
package talroVel.basic;

import android.graphics.Canvas;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * 管理容器的类。
 * 维护容器列表并按序执行逻辑更新、逐帧更新和绘制。
 */
public class LayerManager {
	private LinkedList <Layer> layers = new LinkedList <Layer>();
	private boolean paused;
	private BasicGame game;
	
	protected LayerManager(BasicGame game) {
		this.game = game;
	}

	
	final void insertLayerSorted(Layer layer) {
			ListIterator<Layer> iter = layers.listIterator();
			while (iter.hasNext()) {
				Layer next = iter.next();
				// Strict greater-than keeps layers of equal index in arrival order.
				if (next.getLayerIndex()> layer.getLayerIndex()) {
					iter.previous();
					iter.add(layer);
					return;
				}
			}
			iter.add(layer);

	}
	
	protected final void lateUpdateLayers() {
		for (Layer layer : layers) {
			layer.lateUpdate();
		}
	}
	
	protected final void drawLayers(Canvas canvas) {
		for (Layer layer : layers) {
			layer.draw(canvas);
		}
	}
	
	protected final void addLayer(Layer layer) {
		layers.add(layer);
	}

	protected final void updateLayers() {
		if (!paused) {
				Iterator<Layer> iter = layers.iterator();
				while (iter.hasNext()) {
					Layer layer = iter.next();
						layer.update();
						// An inactive layer gets one updateElements pass, is removed from the list
						// and is told so.
						if (!layer.isActive()) {
							layer.updateElements();
							iter.remove();
							layer.onRemoved();
						}
					}
				}
	}
	
	public final void addLayerLater(Layer layer) {
		game.post(new AddLayerTask(this, layer));
	}
	
	public void pause() {
		paused = true;
	}
	
	public void resume() {
		paused = false;
	}

}
