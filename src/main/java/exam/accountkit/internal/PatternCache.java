/*
 * Caches compiled regular expressions in a locked, size-bounded map that drops the least recently
 * used pattern once more than maxSize are held.
 */
package exam.accountkit.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {
    public static class LruCache<K, V> {
        public int maxSize;
        public LinkedHashMap<K, V> map;

        public LruCache(int maxSize) {
            super();
            this.maxSize = maxSize;
            // access-ordered map that evicts the least recently used entry beyond maxSize
            this.map =
                new LinkedHashMap<K, V>(maxSize * 4 / 3 + 1,
                                        0.75F, true) {
                    @Override
                    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                        // Runs after each put: with maxSize 2, putting a and b, reading a, then
                        // putting c evicts b. With maxSize 0 each new entry is evicted at once, so
                        // nothing stays cached.
                        return this.size() > LruCache.maxSizeOf(LruCache.this);
                    }
                };
        }

        public static int maxSizeOf(LruCache cache) {
            return cache.maxSize;
        }

        public synchronized void put(K key, V value) {
            this.map.put(key, value);
        }

        public synchronized V get(K key) {
            return this.map.get(key);
        }
    }

    public exam.accountkit.internal.PatternCache.LruCache<String, Pattern> cache;

    public Pattern compilePattern(String pattern) {
        Pattern ret = this.cache.get(pattern);
        // Lookup and insert are separate locked calls, so two threads missing the same string may
        // both compile it and the later put replaces the earlier; bad syntax throws
        // PatternSyntaxException and stores nothing.
        if (ret == null) {
            ret = Pattern.compile(pattern);
            this.cache.put(pattern, ret);
        } else return ret;
        return ret;
    }

    public PatternCache(int maxSize) {
        super();
        this.cache = new exam.accountkit.internal.PatternCache.LruCache<String, Pattern>(maxSize);
    }
}
