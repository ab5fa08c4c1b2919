/*
 * Record of a room's display name, description and Member list.
 */
package app.chat.model;

import java.util.List;

public final class Room extends BaseRecord {
    public String displayName;
    public String description;
    public List<Member> members;
}
