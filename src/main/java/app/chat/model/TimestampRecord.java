/*
 * Record carrying one extra long named timestamp3.
 */
package app.chat.model;

public final class TimestampRecord extends BaseRecord {
    public long timestamp3;

}
