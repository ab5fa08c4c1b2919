/*
 * Runs once: it sends a keep-alive, sleeps 15 seconds, then records how long it has been since the
 * last received envelope. If that exceeds 15 seconds while the connection is up, it disconnects.
 */
package mobi.normerio.lib.net;

final class KeepAliveThread extends Thread {
    final ServerConnection connection;

    KeepAliveThread(ServerConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        try {
            this.connection.sendKeepAlive();
            Thread.sleep(15000);
            // The lag includes the 15 s sleep. For example, an envelope last seen 2 s before start
            // gives about 17000, which triggers a disconnect.
            long lag = System.currentTimeMillis() - this.connection.lastReceiveTime;
            this.connection.lastPingLatency = lag;
            if (lag > 15000 && ServerConnection.isConnected) {
                this.connection.disconnect();
            }
        } catch (Exception ex) {
            // Any failure, including interruption of the sleep, ends the thread without recording
            // lag or disconnecting.
            new StringBuilder("Exception: ").append(ex);
        }
    }
}
