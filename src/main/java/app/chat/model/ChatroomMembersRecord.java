/*
 * Chatroom id, name and member numbers, all set by the constructor; the members array is stored as
 * passed, so later changes to it show through.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class ChatroomMembersRecord extends BaseRecord {
    public String name;
    public GlobalizedNumber[] members;
    public String chatroomId;
    
    public ChatroomMembersRecord (String chatroomId, GlobalizedNumber[] members, String name) {
        this.chatroomId = chatroomId;
        this.members = members;
        this.name = name;
    
    }
}
