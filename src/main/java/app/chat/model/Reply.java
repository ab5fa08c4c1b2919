/*
 * Record of first, last and display names.
 */
package app.chat.model;

public final class Reply extends BaseRecord{
    public String firstName;
    public String displayName;
    public String lastName;
}
