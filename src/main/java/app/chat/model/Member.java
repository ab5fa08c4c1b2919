/*
 * Record of a person's first, last and display names.
 */
package app.chat.model;

public final class Member extends BaseRecord {
    public String firstName;
    public String displayName;
    public String lastName;
}
