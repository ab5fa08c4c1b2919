/*
 * Peer and host numbers with a flag saying whether they are connected.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class PeerConnection extends BaseRecord {
    
    public GlobalizedNumber peer;
    public GlobalizedNumber host;
    public boolean connected;

    
}
