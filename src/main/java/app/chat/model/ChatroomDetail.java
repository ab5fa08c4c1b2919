/*
 * Record holding a Chatroom, a separate chatroom id and a count.
 */
package app.chat.model;

public final class ChatroomDetail extends BaseRecord {
    public Chatroom chatroom;
    public int count;
    public String chatroomId;
}
