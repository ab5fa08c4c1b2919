package app.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

//  A thread-safe bounded queue with item expiration support.
public final class ExpiringQueue<T> {

    /**
     * Raw queue of ExpiringEntry wrappers; poll casts each back to get the stored value.
     */
    private final LinkedBlockingQueue queue;

    private int timeoutCount;
    private int expiredCount;

    /**
     * capacity must be positive or LinkedBlockingQueue throws IllegalArgumentException.
     */
    public ExpiringQueue (int capacity) {
        queue = new LinkedBlockingQueue(capacity);
    }

    public boolean offer(T value) {
        // Returns false without blocking if the queue is full.
        return queue.offer(new ExpiringEntry(this, value));
    }
    
    public int size() {
        return queue.size();
    }

    /**
     * Expired entries are dropped and counted until a fresh one arrives. Each wait restarts the
     * full timeout, so the total wait can exceed timeout. expirationDelay is always read as
     * milliseconds, whatever unit is.
     */
    public T poll(long expirationDelay, long timeout, TimeUnit unit) {
        ExpiringEntry entry = null;
        try {
            for ( ;; ) {
                // It blocks if the queue is empty until an item is
                // available or timeout has passed
                entry = (ExpiringEntry)queue.poll(timeout, unit);
                if (entry == null) {
                    // queue was empty for the specified timeout
                    ++timeoutCount;
                    return null;
                } else if (!entry.isExpired(expirationDelay)) {
                    // valid candidate
                    return (T)entry.value;
                } else {
                    // entry has expired
                    ++expiredCount;
                }
                
            } // end for ( ;; )
        } catch (InterruptedException e) {
            // thread blocking in queue.poll() was interrupted
            Thread.currentThread().interrupt();
        }
        // Reached only after an interrupt; callers get null, just as on a timeout.
        return null;
    }
}
