/*
 * Chatroom transfer record with a user, a target number, a type, a port and a chatroom id.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class ChatroomTransfer extends BaseRecord {
    public GlobalizedNumber user;
    public GlobalizedNumber target;
    public int type;
    public int port;
    public String chatroomId;
}
