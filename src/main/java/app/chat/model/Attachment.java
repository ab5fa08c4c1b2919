/*
 * Record of a first name, description, display name and file name; equality comes from BaseRecord
 * alone.
 */
package app.chat.model;

public final class Attachment extends BaseRecord{
    public String firstName;
    public String description;
    public String displayName;
    public String fileName;
}
