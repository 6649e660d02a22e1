package exam.accountkit.internal;

/** Told about each value that a {@link SparseValueWindow} drops. */
public interface RemovalListener<V> {
    /**
     * Called once for each value the window drops.
     */
    void onRemoved(V value);
}
