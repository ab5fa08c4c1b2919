/*
 * Works like RefreshAllTask, but also updates the contact search registry and uses LoaderRefresher
 * instead of LoaderRefresherOnly. The optional callback runs only after every refresh.
 */
package app.chat;

import loader.ContactSearchRegistry;
import loader.LoaderRefresher;
import loader.RecentContactsRegistry;
import mobi.normerio.lib.im.ChatManager;

final class RefreshChatTask implements Runnable {
    private Runnable callback;

    RefreshChatTask(final Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        RecentContactsRegistry.update();
        ContactSearchRegistry.update();
        LoaderRefresher.update();
        ChatManager.scheduleRefresh();
        if(callback != null) {
            callback.run();
        }
    }
}
