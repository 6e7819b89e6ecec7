/*
 * Holds sprites in ascending layer-index order and runs their update and draw passes. addElement
 * only posts a DeferredCall to the game, so the sprite joins the list later, when that call runs.
 * update calls preUpdate on every sprite and drops dead ones, lateUpdate calls postUpdate, and
 * draw renders in list order so higher indices land on top.
 */
package talroVel.basic;

import android.graphics.Canvas;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * 容器基类。
 * 管理子 Sprite 的添加、更新和绘制。
 */
public class Container {
	
	private LinkedList <Sprite> elements = new LinkedList <Sprite>();
	boolean enabled = true;
	public BasicGame game; 
	private LayerType layerType;
	
	public Container(BasicGame game, LayerType layer) {
		this.game = game;
		this.layerType = layer;
	}
	
	/**
	 * 按层序号升序插入。
	 */
	private void insertSorted(Sprite e) {
		ListIterator <Sprite> iter = elements.listIterator();
		while(iter.hasNext()) {
			Sprite next = iter.next();
			// Strict greater-than puts a sprite after existing ones of equal index, keeping their
			// arrival order.
			if (next.getLayerIndex() > e.getLayerIndex()) {
				iter.previous();
				iter.add(e);
				return;
			}
		}
		iter.add(e);
	}
	
	/**
	 * Runs the insertion that addElement posted.
	 */
	static void runDeferred(Container container, Sprite e) {
		container.insertSorted(e);
	}
	
	protected void updateElements() {
		for(Sprite e: elements) {
			e.update();
		}
	}
	
	protected void draw(Canvas canvas) {
		for(Sprite e: elements) {
			e.render(canvas);
		}
	}
	
	public void addElement(Sprite e) {
		game.post(new DeferredCall(this, e));
	}
	
	public boolean isActive() {
		return enabled && !elements.isEmpty();
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	protected void update() {
		Iterator <Sprite> iter = elements.iterator();
		while (iter.hasNext()) {
			Sprite e = iter.next();
			e.preUpdate();
			// A dead sprite gets one final update before it is removed through the iterator.
			if(!e.isAlive()) {
				e.update();
				iter.remove();
			}
		}
	}
	
	protected void lateUpdate() {
		for (Sprite e : elements) {
			e.postUpdate();
		}
	}
	
	public final LinkedList <Sprite> getElements() {
		return elements;
	}
	
	protected int getLayerIndex() {
		return layerType.ordinal();
	}
	
}
