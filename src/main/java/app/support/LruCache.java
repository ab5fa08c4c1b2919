/*
 * Thread-safe map wrapper: every method synchronizes on the cache and delegates to an LruMap built
 * with this cache, a computed capacity and a 0.75 load factor, while entries() and keys() return
 * new collections so callers can iterate outside the lock.
 */
package app.support;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class LruCache {
    int maxSize = 100;
    private LinkedHashMap map;

    LruCache(int initialCapacity) {
        // Sized so that maxSize entries fit without rehashing at a 0.75 load factor
        int capacity = (int) Math.ceil((double) maxSize / 0.75d) + 1;
        // With maxSize 100, 100 / 0.75 is 133.33, ceil gives 134, and adding 1 gives a capacity of
        // 135.
        map = new LruMap(this, capacity, 0.75f);
    }

    final synchronized Object get(Object key) {
        return map.get(key);
    }

    final synchronized void put(Object key, Object value) {
        map.put(key, value);
    }

    final synchronized int size() {
        return map.size();
    }

    final synchronized List entries() {
        return new ArrayList(map.entrySet());
    }

    final synchronized Set keys() {
        return new LinkedHashSet(map.keySet());
    }
}
