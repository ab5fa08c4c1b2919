package app.support;

/**
 * Stand-in for the analytics/crash SDK's runnable that runs a repeating RefreshTask again after
 * its delay; its code is not in this tree. (Unrelated to com.zenviro.client.RefreshRunnable.)
 */
final class RefreshRunnable implements Runnable {
    private final RefreshTask task;

    RefreshRunnable(RefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
