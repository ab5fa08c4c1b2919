/*
 * Record of a start time and an end time as longs.
 */
package app.chat.model;

public final class TimeRange extends BaseRecord {
    public long endTime;
    public long startTime;

}
