/*
 * Runs on SuggestionTracker's single worker inside PendingJob, so pending drops only after every
 * contact lookup and the batch hand-off have finished.
 */
package app.chat.tasks;

import java.util.ArrayList;

import telephony.GlobalizedNumber;

/**
 * SuggestionTracker.enqueueAll's job: every number becomes a candidate, written in one batch.
 */
final class EnqueueAllTask implements Runnable {
    final SuggestionTracker tracker;
    final ArrayList<GlobalizedNumber> numbers;

    EnqueueAllTask(SuggestionTracker tracker, ArrayList<GlobalizedNumber> numbers) {
        this.tracker = tracker;
        this.numbers = numbers;
    }

    @Override
    public void run() {
        ArrayList<SuggestCandidate> candidates = new ArrayList<SuggestCandidate>();
        for (GlobalizedNumber number : numbers) {
            // Each number gets priority 1 for is_zenviro, unlike enqueue, where the caller chooses
            // the priority.
            candidates.add(SuggestionTracker.toCandidate(number, 1));
        }
        // Called directly rather than submitted, so the write hand-off finishes inside this same
        // pending job.
        new DbWriteTask(tracker, candidates).run();
    }
}
