/*
 * Record of a user, a target number and a type.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class Transfer extends BaseRecord{
    public GlobalizedNumber user;
    public GlobalizedNumber target;
    public int type;
}
