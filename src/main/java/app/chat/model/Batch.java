/*
 * Record of a list of GlobalizedNumber items with an item count, an expiry and a timestamp5.
 */
package app.chat.model;

import java.util.List;
import telephony.GlobalizedNumber;

public final class Batch extends BaseRecord{
    public long timestamp5;
    public int itemCount;
    public long expiry;
    public List<GlobalizedNumber> items;
}
