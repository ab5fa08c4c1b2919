/*
 * Pool thread that names itself with a global sequence number and counts how many such threads are
 * inside run. It installs a ThreadRestartHandler, so an uncaught failure submits a new runner.
 */
package mobi.normerio.lib.serverproxy;

import java.util.concurrent.atomic.AtomicInteger;

public final class PersistentThread extends Thread {
    private static final AtomicInteger threadSequence = new AtomicInteger();
    private static final AtomicInteger runningCount = new AtomicInteger();


    public PersistentThread(Runnable r) {
        super(r, "PersistentConnectionThread " + threadSequence.incrementAndGet());
        setUncaughtExceptionHandler(new ThreadRestartHandler(this));
    }


    public void run() {
        new StringBuilder("Created ").append(getName());
        try {
            runningCount.incrementAndGet();
            super.run();
        } finally {
            // Kept in finally so the count drops even when the task throws, before the uncaught
            // handler runs.
            runningCount.decrementAndGet();
            new StringBuilder("Exiting ").append(getName());
        }
    }
}
