package exam.accountkit.internal;

import androidx.collection.ArrayMap;

/** A small map kept in arrays (androidx ArrayMap): compact for the few entries a client holds. */
public class ArrayBackedMap<K, V> extends ArrayMap<K, V> {
    public ArrayBackedMap() {
        super();
    }

    /**
     * Presizes the arrays so the first entries are added without growing them.
     */
    public ArrayBackedMap(int capacity) {
        super(capacity);
    }
}
