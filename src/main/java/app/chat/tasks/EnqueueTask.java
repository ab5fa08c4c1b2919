/*
 * Runs on SuggestionTracker's worker inside PendingJob, so pending drops only after the contact
 * lookup and the SingleChatTask hand-off finish.
 */
package app.chat.tasks;

import telephony.GlobalizedNumber;

/**
 * SuggestionTracker.enqueue's job: one number is written with its priority.
 */
final class EnqueueTask implements Runnable {
    final SuggestionTracker tracker;
    final GlobalizedNumber number;
    final int priority;

    EnqueueTask(SuggestionTracker tracker, GlobalizedNumber number, int priority) {
        this.tracker = tracker;
        this.number = number;
        this.priority = priority;
    }

    @Override
    public void run() {
        // Called inline rather than submitted, so the write is queued within this same job.
        new SingleChatTask(tracker, SuggestionTracker.toCandidate(number, priority)).run();
    }
}
