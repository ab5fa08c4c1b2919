/*
 * Wraps an optional callback so that ContactSearchRegistry.update() runs first, then the callback
 * if one was given.
 */
package app.chat;

import loader.ContactSearchRegistry;

final class CallbackRunnable implements Runnable {

    private Runnable callback;

    CallbackRunnable(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ContactSearchRegistry.update();
        if (callback != null) {
            callback.run();
        }
    }
}
