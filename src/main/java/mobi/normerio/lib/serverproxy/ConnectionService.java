/*
 * Enum singleton that owns a one-thread pool running the server-socket runner. Creating INSTANCE
 * prestarts the worker and submits a first runner. ThreadRestartHandler calls submitRefresh again
 * when a pool thread dies. reportStatus reads the pool counters and then asks the shared
 * ServerConnection to check connectivity.
 */
package mobi.normerio.lib.serverproxy;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import mobi.normerio.lib.net.ServerConnection;
import mobi.normerio.lib.net.ServerSocketRunner;

public enum ConnectionService {
    INSTANCE;

    /**
     * Core and max size are both 1, so runners execute one at a time. At most 3 wait in the queue,
     * and a further execute is rejected under the pool's default policy. The 1 s keep-alive does
     * not affect the lone core thread.
     */
    private ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new ArrayBlockingQueue(3), new PersistentThreadFactory());

    private ConnectionService() {
        this.executor.prestartCoreThread();
        submitRefresh();
    }

    void submitRefresh() {
        ServerSocketRunner runner = new ServerSocketRunner(ServerConnection.getInstance());
        this.executor.execute(runner);

    }

    public synchronized void reportStatus() {
        int activeCount = this.executor.getActiveCount();
        int queueSize = this.executor.getQueue().size();
        new StringBuilder("activeCount=").append(activeCount).append(" queueSize=").append(queueSize);
        ServerConnection.getInstance().checkConnectivity();
    }
}
