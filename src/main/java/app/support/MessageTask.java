/*
 * Runnable that builds a MessageBox with code 101 carrying the stored message, then checks whether
 * the CacheManager has an errorHandler.
 */
package app.support;

final class MessageTask implements Runnable {
    private CacheManager cacheManager;
    private String message;

    MessageTask(CacheManager mgr, String msg) {
        cacheManager = mgr;
        message = msg;
    }

    @Override
    public final void run() {
        MessageBox box = new MessageBox(101);
        box.setMessage(message);
        if (cacheManager.errorHandler != null) {
        }
    }
}
