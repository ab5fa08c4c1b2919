/*
 * Message record built from other records (sender, header, reply, reaction, attachment, room and
 * coordinates), plus a token, priority, expiry and user number.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class Message extends BaseRecord {
    public long expiry;
    public Coordinates location;
    public String token;
    public int priority;
    public Room room;
    public GlobalizedNumber user;
    public long timestamp4;
    public Member sender;
    public Header header;
    public Reply reply;
    public Reaction reaction;
    public Attachment attachment;
}
