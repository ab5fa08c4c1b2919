package mobi.normerio.lib.net;

/**
 * Thread that runs the server socket loop and forces a restart after a
 * failure.
 */
public final class ServerSocketRunner extends Thread {
    private SessionLoop listener;

    public ServerSocketRunner(final SessionLoop listener) {
        super("ServerSocketThread");
        this.listener = listener;
    }

    /**
     * A normal return from runLoop ends the thread without a restart; only a Throwable leads to
     * the forced failure.
     */
    @Override
    public void run() {
        try {
            listener.runLoop();
        } catch (Throwable t) {
            try {
                // The 30 s pause keeps a repeatedly failing loop from restarting in a tight cycle.
                // The new exception does not carry the original Throwable.
                Thread.sleep(30 * 1000);
            } catch (InterruptedException e) {
            }
            throw new RuntimeException("Force restart of thread");
        }
    }
}
