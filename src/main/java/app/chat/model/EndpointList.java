/*
 * Endpoint with one host number plus an array of hosts; protocol defaults to UDP.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class EndpointList extends BaseRecord {
    public int port;
    public int localPort;
    public String protocol = "UDP";
    public String ipAddress;
    public GlobalizedNumber host;
    public GlobalizedNumber[] hosts;
}
