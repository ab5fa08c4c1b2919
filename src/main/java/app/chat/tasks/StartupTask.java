package app.chat.tasks;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One friend-finder run: reads the phone's contacts as MD5 hashes of their globalized numbers,
 * splits the hashes into batches of 100 and has BatchUploadTask post them. A phone without
 * contacts (or without a readable contacts provider) posts nothing.
 */
final class StartupTask implements Runnable {
    final ContactManager manager;

    StartupTask(ContactManager manager) {
        this.manager = manager;
    }

    @Override public void run() {
        if (manager.knownNumbers == null)
            manager.loadKnownNumbers();

        ConcurrentHashMap<String, String> numbers = ContactResolver.buildNumberMap();
        if (numbers == null) return;

        synchronized (manager) {
            manager.pendingNumbers = numbers;
            // Batches left unanswered by an earlier run are dropped; this run hashes them again.
            manager.batches = null;
            manager.buildBatches();
        }
        manager.scheduleBatchCheck();
    }
}
