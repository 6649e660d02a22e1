package exam.accountkit.internal;

import java.util.HashMap;

/** A map for few entries (settings read from a content provider). */
public class SmallArrayMap<K, V> extends HashMap<K, V> {
    public SmallArrayMap() {
        super();
    }

    /**
     * Capacity is only the initial size; the map still grows past it.
     */
    public SmallArrayMap(int capacity) {
        super(capacity);
    }
}
