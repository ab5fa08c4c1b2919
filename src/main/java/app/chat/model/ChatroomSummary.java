/*
 * Record holding a Chatroom, its id and a count.
 */
package app.chat.model;

public final class ChatroomSummary extends BaseRecord {
    public Chatroom chatroom;
    public int count;
    public String chatroomId;
}
