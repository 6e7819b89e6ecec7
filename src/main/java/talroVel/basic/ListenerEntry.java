/*
 * Record pairing a touch handler with the layer type that orders it in TouchDispatcher.
 */
package talroVel.basic;

class ListenerEntry {
	final TouchDispatcher manager;
	TouchHandler listener;
	LayerType layer;
	
	public ListenerEntry(TouchDispatcher manager, TouchHandler listener, LayerType layer) {
		this.manager = manager;
		this.listener = listener;
		this.layer = layer;
	}
}
