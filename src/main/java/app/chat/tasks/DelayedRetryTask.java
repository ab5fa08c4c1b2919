package app.chat.tasks;

import support.TaskExecutor;

/**
 * Runs after addSuggestion. Once SuggestionTracker has handed the new contact to the write queue
 * (checked again every second until then), it has FriendSuggestor drop that number from the
 * suggestions.
 */
final class DelayedRetryTask implements Runnable {
    static final long RETRY_DELAY = 1000;

    final ContactManager manager;

    DelayedRetryTask(ContactManager manager) {
        this.manager = manager;
    }

    @Override public void run() {
        if (SuggestionTracker.INSTANCE.pending.get() > 0) {
            TaskExecutor.schedule(this, RETRY_DELAY);
            return;
        }
        FriendSuggestor.INSTANCE.postDelayed(null, 0);
    }
}
