/*
 * Three boolean switches and an integer level, all defaulting to false or zero.
 */
package app.chat.model;

public final class Toggle extends BaseRecord {
    public boolean enabled;
    public boolean debug;
    public boolean strict;
    public int level;
}
