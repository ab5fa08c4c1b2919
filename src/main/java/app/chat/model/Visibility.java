/*
 * Record with a hidden flag that defaults to false.
 */
package app.chat.model;

public final class Visibility  extends BaseRecord {
    public boolean hidden = false;
}
