/*
 * Record linking a user and member numbers to a chatroom, its id and a type.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class ChatroomMembership extends BaseRecord{
    public Chatroom chatroom;
    public GlobalizedNumber[] members;
    public GlobalizedNumber user;
    public int type;
    public String chatroomId;
}
