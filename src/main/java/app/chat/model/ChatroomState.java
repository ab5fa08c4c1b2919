/*
 * Record of a Chatroom together with its id, a type and a count.
 */
package app.chat.model;

public final class ChatroomState extends BaseRecord {
    public int count;
    public Chatroom chatroom;
    public String chatroomId;
    public int type;
}
