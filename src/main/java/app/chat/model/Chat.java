/*
 * Chat record with many optional fields, where the integer fields start at -1 and user starts as a
 * placeholder GlobalizedNumber. Its equals adds four checks to BaseRecord equality: the same type,
 * participants, user and title. Every other field is ignored.
 */
package app.chat.model;

import java.util.Arrays;
import telephony.GlobalizedNumber;

public final class Chat extends BaseRecord  {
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
    public GlobalizedNumber[] participants;
    public String address;
    public int lastMessageId = -1;
    public boolean muted = false;
    public String city;
    public String password;
    public String avatarUrl;
    public ChatOptions settings = null;

    @Override
    public boolean equals (Object obj) {
        boolean result = false;
        if (obj instanceof Chat) {
            Chat other = (Chat)obj;
            // The comparison is null-safe: two null users match, but a null user and a non-null
            // one do not.
            boolean userMatch = (user == null) ? (other.user == null) : user.equals(other.user);
            boolean titleMatch = (title == null) ?(other.title==null) :title.equals(other.title);

            result = super.equals(obj) &&
                    type == other.type &&
                    Arrays.equals(participants, other.participants) &&
                    userMatch &&
                    titleMatch;
        }
        return result;
    }
}
