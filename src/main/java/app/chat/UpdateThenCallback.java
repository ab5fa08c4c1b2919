/*
 * Runnable that updates the recent-contacts registry, schedules a chat refresh, then runs the
 * wrapped callback if one was given.
 */
package app.chat;

import mobi.normerio.lib.im.ChatManager;
import loader.RecentContactsRegistry;

final class UpdateThenCallback implements Runnable {
    private Runnable callback;

    UpdateThenCallback(Runnable innerCallback) {
        this.callback = innerCallback;
    }

    @Override
    public void run() {

        RecentContactsRegistry.update();
        ChatManager.scheduleRefresh();

        if (callback != null) {
            callback.run();
        }

    }


}
