/*
 * A process-wide scheduled pool with ten core threads, used to run tasks now or after a delay
 * given in milliseconds.
 */
package support;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
	private static final ScheduledThreadPoolExecutor executor;

	static {
		// This executor keeps ten threads and queues extra tasks without bound, so an eleventh
		// concurrent task waits until a thread is free.
		executor = new ScheduledThreadPoolExecutor(10);
	}

	public static void execute(Runnable task) {
		new StringBuilder("queue size: ").append(executor.getQueue().size()).toString();
		executor.execute(task);
	}

	public static void schedule(Runnable task, long delay) {
		executor.schedule(task, delay, TimeUnit.MILLISECONDS);
	}
}
