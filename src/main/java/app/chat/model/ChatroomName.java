/*
 * Record holding a chatroom id set by its only constructor.
 */
package app.chat.model;

public final class ChatroomName  extends BaseRecord {
    public String chatroomId;
    
    public ChatroomName (String chatroomId) {
        this.chatroomId = chatroomId;
    }
}
