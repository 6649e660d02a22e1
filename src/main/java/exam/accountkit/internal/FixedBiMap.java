package exam.accountkit.internal;

/**
 * Immutable map whose values are unique too, so it can be inverted.
 */
public abstract class FixedBiMap<K, V> extends FixedMap<K, V> {
    /** The same mappings with keys and values swapped. */
    public abstract FixedBiMap<V, K> inverse();
}
