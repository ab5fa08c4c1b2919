/*
 * Re-enters ContactManager.refreshThrottled after its 60-second deferral.
 */
package app.chat.tasks;

final class RefreshTask implements Runnable {
    final ContactManager manager;

    RefreshTask(ContactManager manager) {
        this.manager = manager;

    }

    @Override public void run() {
        manager.refreshThrottled();
    }
}
