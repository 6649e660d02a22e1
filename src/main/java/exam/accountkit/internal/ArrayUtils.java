package exam.accountkit.internal;

import java.lang.reflect.Array;
import java.util.AbstractList;

/**
 * Adapts values so they can be iterated the same way.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * The value itself when it is Iterable, else a view of the array it is (primitive arrays too).
     */
    @SuppressWarnings("unchecked")
    public static Iterable<Object> toIterable(final Object value) {
        if (value instanceof Iterable) {
            return (Iterable<Object>) value;
        }
        // null is rejected too, with the value printed as "null".
        if (value == null || !value.getClass().isArray()) {
            throw new IllegalArgumentException("not an array or Iterable: " + value);
        }
        // A live read-only view: reads go through to the array, so later writes to it show, and
        // add or set throw UnsupportedOperationException.
        return new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                // Primitive elements are boxed on each read.
                return Array.get(value, index);
            }

            @Override
            public int size() {
                return Array.getLength(value);
            }
        };
    }
}
