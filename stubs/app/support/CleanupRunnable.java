package app.support;

/**
 * Stand-in for the analytics/crash SDK's timer runnable of WeakCallbackScheduler; its code is not
 * in this tree. Each tick flushes the scheduler, which dispatches to the live listeners, prunes the
 * cleared ones and schedules the next tick.
 */
final class CleanupRunnable implements Runnable {
    private final WeakCallbackScheduler scheduler;

    CleanupRunnable(WeakCallbackScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.flush();
    }
}
