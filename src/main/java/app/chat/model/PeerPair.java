/*
 * Record pairing a peer number with a host number.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class PeerPair extends BaseRecord {
    
    public GlobalizedNumber peer;
    public GlobalizedNumber host;
    
}
