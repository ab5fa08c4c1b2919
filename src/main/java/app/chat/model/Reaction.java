/*
 * Record of a first name and a display name.
 */
package app.chat.model;

public final class Reaction extends BaseRecord{
    public String firstName;
    public String displayName;
    
}
