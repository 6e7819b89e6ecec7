package talroVel.basic;

/**
 * Pairs a runnable with the TaskQueue it belongs to and a delay count, which is 0 when no delay is
 * given.
 */
class DelayedTask {
	final TaskQueue queue;
	Runnable task;
	int delay;

	public DelayedTask(final TaskQueue queue, final Runnable task) {
		this.queue = queue;
		this.task = task;
		delay = 0;
	}

	public DelayedTask(final TaskQueue queue, final Runnable task,
			final int delay) {
		this.queue = queue;
		this.task = task;
		this.delay = delay;
	}
}
