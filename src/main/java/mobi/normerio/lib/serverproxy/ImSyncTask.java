/*
 * Runnable that clears the chat manager's caches when executed; TiklService.startImSync queues it.
 */
package mobi.normerio.lib.serverproxy;

import mobi.normerio.lib.im.ChatManager;

final class ImSyncTask implements Runnable {
    ImSyncTask() {
    }

    public void run() {
        ChatManager.INSTANCE.clearCaches();
    }
}
