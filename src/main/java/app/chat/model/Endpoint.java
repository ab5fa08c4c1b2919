/*
 * Network endpoint with a host number, IP address, remote name and ports; protocol defaults to
 * UDP.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class Endpoint  extends BaseRecord{
    
    public GlobalizedNumber host;
    public String ipAddress;
    public String remoteName;
    public int port;
    public int localPort;
    public String protocol = "UDP";
}
