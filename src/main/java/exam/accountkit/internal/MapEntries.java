package exam.accountkit.internal;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Map entry factory.
 */
public final class MapEntries {
    private MapEntries() {
    }

    /** An immutable entry (setValue throws UnsupportedOperationException). */
    public static <K, V> Map.Entry<K, V> entryOf(K key, V value) {
        // Null keys and values are accepted.
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
