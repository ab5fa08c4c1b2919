/*
 * Transfer request with target and user numbers, a type and a port.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class TransferRequest  extends BaseRecord {
    public GlobalizedNumber target;
    public GlobalizedNumber user;
    public int type;
    public int port;
}
