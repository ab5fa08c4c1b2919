/*
 * Record that adds a single display name to BaseRecord.
 */
package app.chat.model;

public final class Header extends BaseRecord{
    public String displayName;
}
