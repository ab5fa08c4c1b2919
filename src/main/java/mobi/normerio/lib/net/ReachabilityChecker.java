/*
 * Probes a public web host and, if it answers, five server endpoints, reporting a metric when any
 * endpoint fails. Each probe is a plain TCP connect made by canReach.
 */
package mobi.normerio.lib.net;

import java.net.InetSocketAddress;
import java.net.Socket;

import mobi.normerio.app.ptt.client.metrics.MetricsManager;

public final class ReachabilityChecker extends Thread {
    public boolean canReach(String host, int port) {
        boolean ret = false;
        try {
            InetSocketAddress addr = new InetSocketAddress(host, port);
            Socket s = new Socket();
            // Waits up to 15 seconds; any failure, including a timeout, yields false.
            s.connect(addr, 15 * 1000);
            s.close();
            ret = true;
        } catch (Exception e) {
        }
        return ret;
    }

    @Override
    public void run() {
        // The public host is checked first, so a device without internet access is not reported as
        // a server outage.
        if (canReach("www.yahoo.com", 80)) {
            boolean dis = canReach("discovery.example", 80);
            boolean alt0 = canReach("discovery.example", 80);
            boolean alt1 = canReach("discovery.example", 80);
            boolean pa = canReach("a.example", 443);
            boolean ff = canReach("e.example", 443);

            new StringBuilder("Reachability Dis: ").append(dis).append(" Alt0:").append(alt0)
                    .append(" Alt1:").append(alt1).append(" PA:").append(pa).append(" FF:").append(ff);

            if (!dis || !alt0 || !alt1 || !pa || !ff) {
                // Rechecked before reporting, so a connection lost during the probes does not
                // count against the servers.
                if (canReach("www.yahoo.com", 80)) {
                    MetricsManager.INSTANCE.reportServerUnreachable(dis, alt0,
                            alt1, pa, ff);
                }
            }
        }
    }
}
