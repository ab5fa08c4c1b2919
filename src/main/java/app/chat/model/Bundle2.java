/*
 * Holds a list of Entry rows and a completeness flag in final fields; the constructor stores the
 * list it is given, not a copy.
 */
package app.chat.model;

import java.util.List;

public final class Bundle2 extends BaseRecord{
    
    public final List<Entry> entries;
    public final boolean complete;

    public Bundle2 (List<Entry> entries, boolean complete) {
        this.entries = entries;
        this.complete = complete;
    }
}
