package app.support;

/**
 * Stand-in for the analytics/crash SDK's runnable that hands a ResolveTask's result to its
 * callback on the posting thread; its code is not in this tree.
 */
final class ResultRunnable implements Runnable {
    private final ResolveTask task;
    private final String result;

    ResultRunnable(ResolveTask task, String result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onResult(result);
        }
    }
}
