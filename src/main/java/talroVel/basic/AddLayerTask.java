/*
 * Deferred task, posted by LayerManager.addLayerLater, that inserts one layer into the manager's
 * sorted layer list when run.
 */
package talroVel.basic;

class AddLayerTask implements Runnable {
	
	final LayerManager manager;
	private final Layer layer;
	
	AddLayerTask(LayerManager manager, Layer layer) {
		this.manager = manager;
		this.layer = layer;
	}

	@Override
	public void run() {
		manager.insertLayerSorted(layer);
	}
}
