package talroVel.basic;

class DelayedTask {
	final TaskQueue queue;
	Runnable task;
	int delay;

	/**
	 * This form stores a delay of 0.
	 */
	public DelayedTask(final TaskQueue handler, final Runnable task1) {
		queue = handler;
		task = task1;
		delay = 0;
	}

	public DelayedTask(final TaskQueue handler, final Runnable task1,
			final int delay1) {
		queue = handler;
		task = task1;
		delay = delay1;
	}
}
