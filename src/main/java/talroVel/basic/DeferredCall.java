package talroVel.basic;

/**
 * Runnable that passes its stored container and sprite to Container.runDeferred when run.
 */
class DeferredCall implements Runnable {
	final Container owner;
	private final Sprite item;

	DeferredCall(final Container c, final Sprite s) {
		owner = c;
		item = s;
	}

	@Override
	public void run() {
		Container.runDeferred(owner, item);

	}
}
