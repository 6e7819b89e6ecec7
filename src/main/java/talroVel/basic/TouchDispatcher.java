/*
 * Keeps touch handlers in ascending layer-ordinal order and offers each event to them in turn
 * until one returns true. Before dispatch the event is mapped into design space: shifted by half
 * the screen-to-design size difference in CENTERED layout, or multiplied by the inverse scale in
 * TILE layout; other layouts leave it unchanged. Adding, removing and dispatching share one lock
 * over the list.
 */
package talroVel.basic;

import android.view.MotionEvent;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * 触摸分发管理器。
 * 将触摸事件按层序号依次转发到各个 TouchHandler。
 */
public class TouchDispatcher {
	
	private Object lock = new Object();
	private LinkedList <ListenerEntry> listeners = new LinkedList <ListenerEntry>();
	private BasicGame game;
	
	public TouchDispatcher(BasicGame game) {
		this.game = game;
	}
	
	
	public void addListener(TouchHandler listener, LayerType layer) {
		synchronized (lock) {
			ListIterator <ListenerEntry> iter = listeners.listIterator();
			while(iter.hasNext()) {
				ListenerEntry next = iter.next();
				int value = next.layer.ordinal();
				if (value > layer.ordinal()) {
					iter.previous();
					iter.add(new ListenerEntry(this, listener, layer));
					return;
				}
			}
			iter.add(new ListenerEntry(this, listener, layer));
		}
	}
	
	public boolean dispatchTouch(MotionEvent event) {
		boolean isHandled = false;
		// setLocation changes the caller's event, which keeps the mapped coordinates afterwards.
		final float x = event.getX(), y = event.getY();
		if (game.getLayout() == BasicGame.Layout.CENTERED) {
			// For a screen 1080 wide and a design 720 wide, x 500 becomes 500 - 180 = 320.
			event.setLocation((x-(game.screenWidth -  game.designWidth)/2), (y-(game.screenHeight -  game.designHeight)/2));
		} else if (game.getLayout() == BasicGame.Layout.TILE) {
			event.setLocation(x * game.getInverseScaleX(), y * game.getInverseScaleY());
		}
		
		synchronized (lock) {
			for (ListenerEntry listener : listeners) {
				if (listener.listener.handleTouch(event)) {
					isHandled = true;
					break;
				}
			}
			
		}
		return isHandled;
	}
	
	public boolean removeListener(TouchHandler listener) {
		boolean removed = false;
		synchronized (lock) {
			Iterator <ListenerEntry> iter = listeners.iterator();
			while(iter.hasNext()) {
				// Compares by identity and removes only the first matching entry.
				if (iter.next().listener == listener) {
					iter.remove();
					removed = true;
					break;
				}
			}
		}
		return removed;
	}
}
