/*
 * Record linking a user and a type to a chatroom and its id.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class ChatroomTrace extends BaseRecord {
    public Chatroom chatroom;
    public int type;
    public String chatroomId;
    public GlobalizedNumber user;
}
