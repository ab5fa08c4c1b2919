/*
 * Updates the recent-contacts registry, then LoaderRefresherOnly, then schedules a chat refresh,
 * in that order. The optional callback runs last, on the same thread.
 */
package app.chat;

import loader.LoaderRefresherOnly;
import loader.RecentContactsRegistry;
import mobi.normerio.lib.im.ChatManager;

final class RefreshAllTask implements Runnable {
    private Runnable callback;

    RefreshAllTask(final Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        RecentContactsRegistry.update();
        LoaderRefresherOnly.update();
        ChatManager.scheduleRefresh();
        if(callback != null) {
            callback.run();
        }
    }
}
