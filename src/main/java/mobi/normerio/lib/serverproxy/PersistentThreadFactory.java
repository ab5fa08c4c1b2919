/*
 * Thread factory for ConnectionService's pool; every worker it makes is a PersistentThread with
 * the restart handler attached.
 */
package mobi.normerio.lib.serverproxy;

import java.util.concurrent.ThreadFactory;

public final class PersistentThreadFactory implements ThreadFactory {
    public Thread newThread(Runnable r) {
        return new PersistentThread(r);
    }
}
