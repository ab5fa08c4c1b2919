package app.chat.tasks;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a SuggestionTracker job on its worker; a failed job is logged, and either way it no
 * longer counts as pending.
 */
final class PendingJob implements Runnable {
    final AtomicInteger pending;
    final Runnable job;

    PendingJob(AtomicInteger pending, Runnable job) {
        this.pending = pending;
        this.job = job;
    }

    @Override
    public void run() {
        try {
            job.run();
        } catch (RuntimeException e) {
            new StringBuilder("suggestion job failed: ").append(e);
        } finally {
            pending.decrementAndGet();
        }
    }
}
