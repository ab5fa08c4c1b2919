package app.support;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the analytics/crash SDK's backing map of its LruCache; its code is not in this
 * tree. Access-ordered, it drops the least recently used entry once the owner's maxSize is passed
 * (as app.util.LruCache does).
 */
final class LruMap extends LinkedHashMap {
    private final LruCache owner;

    LruMap(LruCache owner, int capacity, float loadFactor) {
        super(capacity, loadFactor, true);
        this.owner = owner;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > owner.maxSize;
    }
}
