/*
 * Wraps a value with its owning queue and its creation time so its age can be checked later.
 */
package app.util;

//  A wrapper for tracking value object timestamps
final class ExpiringEntry {
    
    final ExpiringQueue owner;
    final Object value;
    private final long timestamp;

    ExpiringEntry(ExpiringQueue order, Object msg) {
        this.owner = order;
        this.value = msg;
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * True once more than delayMsecs has passed since construction; an entry exactly delayMsecs
     * old is not expired.
     */
    final boolean isExpired(long delayMsecs) {
        return (System.currentTimeMillis() - timestamp) >
                delayMsecs;
    }
}
