/*
 * Latitude and longitude held as mutable doubles in a BaseRecord.
 */
package app.chat.model;

public final class Coordinates extends BaseRecord {
    public double latitude;
    public double longitude;
}
