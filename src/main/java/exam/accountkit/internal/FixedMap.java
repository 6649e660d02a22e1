package exam.accountkit.internal;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Immutable map whose entry and key sets are made once, on first use, by the subclass
 * (put/remove throw UnsupportedOperationException as in AbstractMap).
 */
public abstract class FixedMap<K, V> extends AbstractMap<K, V> {
    private transient FixedSet<Map.Entry<K, V>> entrySet;
    private transient FixedSet<K> keySet;

    public abstract FixedSet<Map.Entry<K, V>> createEntrySet();

    public abstract FixedSet<K> createKeySet();

    /** True when this map is a view of part of a bigger structure. */
    public abstract boolean isPartialMapView();

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The field is read into a local once. This is not synchronized: concurrent first calls
        // may each create a set, and the last write is kept.
        FixedSet<Map.Entry<K, V>> result = entrySet;
        return result == null ? (entrySet = createEntrySet()) : result;
    }

    @Override
    public Set<K> keySet() {
        FixedSet<K> result = keySet;
        return result == null ? (keySet = createKeySet()) : result;
    }

    /**
     * Refused like the other mutators, instead of AbstractMap's clear going through the entry set.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
}
