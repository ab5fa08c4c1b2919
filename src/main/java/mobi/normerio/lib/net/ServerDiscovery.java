package mobi.normerio.lib.net;

import android.content.Context;
import android.preference.PreferenceManager;

import config.Prefs;

import java.io.IOException;

/**
 * Finds the control server for one connect attempt. The address ("host:port") comes from a
 * setting, never from the code: the Java system property zenviro.server, or else the default
 * SharedPreferences key server_address. With neither set, discover throws IOException, which the
 * connection treats like a failed connect (wait, then try again).
 */
public final class ServerDiscovery {

    public static final String SERVER_PROPERTY = "zenviro.server";
    public static final String SERVER_PREFERENCE = "server_address";

    private String host;
    private int port = -1;

    public void discover(Context context) throws IOException {
        String address = System.getProperty(SERVER_PROPERTY);
        if ((address == null || address.trim().isEmpty()) && context != null) {
            address = PreferenceManager.getDefaultSharedPreferences(context).getString(SERVER_PREFERENCE, null);
        }
        if (address == null || address.trim().isEmpty()) {
            throw new IOException("No control server set (" + SERVER_PROPERTY + " or " + SERVER_PREFERENCE + ")");
        }
        address = address.trim();
        int colon = address.lastIndexOf(':');
        if (colon <= 0 || colon == address.length() - 1) {
            throw new IOException("Control server address is not host:port: " + address);
        }
        String newHost = address.substring(0, colon);
        if (newHost.startsWith("[") && newHost.endsWith("]")) {
            newHost = newHost.substring(1, newHost.length() - 1);
        }
        int newPort;
        try {
            newPort = Integer.parseInt(address.substring(colon + 1));
        } catch (NumberFormatException e) {
            throw new IOException("Control server port is not a number: " + address);
        }
        if (newPort <= 0 || newPort > 65535) {
            throw new IOException("Control server port out of range: " + address);
        }
        this.host = newHost;
        this.port = newPort;
        // The call metrics report the last server used (MetricsManager, "lastdserverhost").
        if (context != null) {
            try {
                Prefs.putString("lastdserverhost", newHost);
            } catch (RuntimeException e) {
            }
        }
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
