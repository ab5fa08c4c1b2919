/*
 * Chat record shaped like Chat, but with a chatroomId in place of participants. The integer fields
 * start at -1, and user starts as a placeholder GlobalizedNumber. Its equals adds checks on type,
 * chatroomId, user and title to BaseRecord equality.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class ChatDetails extends BaseRecord {

    public String title;
    public GlobalizedNumber user = new GlobalizedNumber("us", "You forgot to initialize Chat from field");
    public int userId = -1;
    public int type;
    public int length = -1;
    public int age = -1;
    public int score = -1;
    public int rank = -1;
    public boolean verified = false;
    public String phone;
    public String lastName;
    public String token;
    public String firstName;
    public Location2 location;
    public boolean active = false;
    public String address;
    public int lastMessageId = -1;
    public boolean muted = false;
    public String city;
    public String password;
    public String avatarUrl;
    public String chatroomId = null;
    public ChatOptions settings = null;

    @Override
    public boolean equals (Object obj) {
        boolean result = false;
        if (obj instanceof ChatDetails) {
            ChatDetails other = (ChatDetails)obj;
            boolean userMatch = (user == null) ? (other.user == null) : user.equals(other.user);
            boolean titleMatch = (title == null) ?(other.title==null) :title.equals(other.title);
            // Two null chatroomIds match; a null chatroomId and a non-null one do not.
            boolean chatroomMatch = (chatroomId == null) ? (other.chatroomId == null) : chatroomId.equals(other.chatroomId);

            // hashCode is still BaseRecord's, which stays consistent because records equal here
            // already share deviceType and timestamp.
            result = super.equals(obj) && type == other.type &&
                    chatroomMatch &&
                    userMatch && titleMatch;

        }
        return result;
    }
}
