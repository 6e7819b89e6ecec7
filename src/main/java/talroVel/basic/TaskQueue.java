/*
 * Runs posted Runnables, optionally after a delay, on whatever thread calls tick. post and
 * postDelayed append to pendingTasks under lock, and tick moves those into activeTasks before
 * walking it, so tasks posted while others run wait for the next tick. Each tick a task with a
 * positive delay has the game's delta time subtracted; otherwise it runs and is removed.
 */
package talroVel.basic;

import java.util.Iterator;
import java.util.LinkedList;

public class TaskQueue {
	
	 private Object lock = new Object();
	 private LinkedList <DelayedTask> activeTasks;
	 private LinkedList <DelayedTask> pendingTasks;
	 
	 private BasicGame game; 
	
	public TaskQueue(BasicGame game) {
		activeTasks = new LinkedList <DelayedTask>();
		pendingTasks = new LinkedList <DelayedTask>();
		this.game = game;
	}
	
	
	protected void tick() {
		synchronized (lock) {
			Iterator <DelayedTask> iter = pendingTasks.iterator();
			
			while (iter.hasNext()) {
				DelayedTask next = iter.next();
				activeTasks.addLast(next);
			}
			

			pendingTasks.clear();
		}
		
		Iterator <DelayedTask> iter = activeTasks.iterator();
		while (iter.hasNext()) {
			DelayedTask task = iter.next();
			// With delay 30 and delta 16 the task runs on the third tick: 30, then 14, then -2.
			if (task.delay > 0) {
				task.delay-= game.getDeltaTime();
				continue;
			}
			
			task.task.run();
			iter.remove();
		}
	}
	
	
	protected void post(Runnable command) {
		DelayedTask delayed = new DelayedTask(this, command);
		synchronized (lock) {
			pendingTasks.addLast(delayed);
		}
	}
	
	
	protected void postDelayed(Runnable command, int delay) {
		DelayedTask delayed = new DelayedTask(this, command, delay);
		synchronized (lock) {
			pendingTasks.addLast(delayed);
		}
	}
}
