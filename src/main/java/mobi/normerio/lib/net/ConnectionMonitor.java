package mobi.normerio.lib.net;

import android.content.Context;

/**
 * Called by the 3-minute alarm (PersistentConnectionRefresher) before it starts the service: takes
 * the keep-alive wake lock, so the CPU stays up until the keep-alive check that follows releases it
 * or a keep-alive response arrives.
 */
public final class ConnectionMonitor {

    private static final ConnectionMonitor instance = new ConnectionMonitor();

    private ConnectionMonitor() {
    }

    public static ConnectionMonitor getInstance() {
        return instance;
    }

    public void refresh(Context context) {
        Context appContext = context.getApplicationContext();
        ServerConnection.getInstance().initKeepAliveWakeLock(appContext != null ? appContext : context);
    }
}
