/*
 * Map capped at maxSize entries. Because it is built in access order, each insertion that pushes
 * the size past maxSize evicts the least recently accessed entry.
 */
package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache<K,V> extends LinkedHashMap<K,V> {
    
    private int maxSize;

    public LruCache(int maxSize) {
        super(maxSize + 1, 1, true);
        this.maxSize = maxSize;
    }

    @Override protected boolean removeEldestEntry(Map.Entry<K,V> eldest) {
        return size() > maxSize;
    }
}
