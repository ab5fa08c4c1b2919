/*
 * Record linking one user number and a type to a chatroom id.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class ChatroomUser extends BaseRecord {
    public String chatroomId;
    public int type;
    public GlobalizedNumber user;
}
