package exam.accountkit.internal;

/** A cache of references to values by key. */
public interface ViewModel<K, V> {
    /** Returns a new reference the caller must close, or null. */
    CloseableReference<V> get(K key);

    /** Stores value under key; returns a new reference to the stored value, or null. */
    CloseableReference<V> cache(K key, CloseableReference<V> value);
}
