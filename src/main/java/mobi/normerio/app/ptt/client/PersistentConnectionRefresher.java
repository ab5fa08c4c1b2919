/*
 * Each broadcast this receiver gets makes it refresh the shared ConnectionMonitor with the given
 * context and then send a start request for TiklService. The monitor is refreshed first, and the
 * service start follows.
 */
package mobi.normerio.app.ptt.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.normerio.lib.net.ConnectionMonitor;
import mobi.normerio.lib.serverproxy.TiklService;

/**
 * Refreshes the connection state and makes sure the service is running.
 */
public class PersistentConnectionRefresher extends BroadcastReceiver {

    private static String TAG  = "PersistentConnectionRefresher";

    @Override
    public void onReceive(final Context context, Intent intent) {
        refreshConnection(context);
    }

    private void refreshConnection( Context context) {
        ConnectionMonitor.getInstance().refresh(context);

        // Calling startService on a service that is already running does not create a second
        // instance. It delivers another start command to the same one.
        context.startService(new Intent(context, TiklService.class));

    }

}
