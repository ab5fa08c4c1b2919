/*
 * Record of a count and an extra long named timestamp2.
 */
package app.chat.model;

public final class CountRecord extends BaseRecord{
    public long timestamp2;
    public int count;
}
