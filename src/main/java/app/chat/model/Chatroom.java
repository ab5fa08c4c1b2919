/*
 * Record of a chatroom's id, name, creation time and member numbers.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class Chatroom extends BaseRecord {
    public String chatroomId;
    public long createdAt;
    public String name;
    public GlobalizedNumber members[];
}
