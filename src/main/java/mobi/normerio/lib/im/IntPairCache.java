/*
 * Process-wide thread-safe int-to-int map. put overwrites any existing value, and containsKey is
 * the only lookup.
 */
package mobi.normerio.lib.im;

import java.util.concurrent.ConcurrentHashMap;

public final class IntPairCache {

    private static final ConcurrentHashMap<Integer, Integer> cache = new ConcurrentHashMap<Integer, Integer>();

    public static void put(int key, int value) {
        cache.put(key, value);
    }

    public static boolean containsKey(int key) {
        return cache.containsKey(key);
    }
}
