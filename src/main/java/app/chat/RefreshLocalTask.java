/*
 * Updates only LoaderRefresherOnly, then runs the callback if one was given.
 */
package app.chat;

import loader.LoaderRefresherOnly;

final class RefreshLocalTask implements Runnable {
    private Runnable callback;

    RefreshLocalTask(final Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LoaderRefresherOnly.update();
        if(callback != null) {
            callback.run();
        }
    }
}
