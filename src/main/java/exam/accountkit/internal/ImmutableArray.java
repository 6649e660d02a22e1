/*
 * Wraps a private copy of an array as a read-only list, with a bounds-checked get and a bulk copy
 * out.
 */
package exam.accountkit.internal;

/**
 * Immutable list backed by its own copy of an array.
 */
public final class ImmutableArray<T> extends ImmutableList<T> {
    private final Object[] elements;

    private ImmutableArray(Object[] elements) {
        this.elements = elements;
    }

    /** A list of a copy of the given elements; nulls are rejected. */
    public static <T> ImmutableArray<T> copyOf(Object[] elements) {
        // Cloning first means later changes to the caller's array never reach the list, and the
        // null scan runs on that copy.
        Object[] copy = elements.clone();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new ImmutableArray<>(copy);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(int index) {
        // The explicit check gives a message with the range: index 3 on a 3-element list reports
        // "not in [0, 3)".
        if (index < 0 || index >= elements.length) {
            throw new IndexOutOfBoundsException("index " + index + " not in [0, " + elements.length + ")");
        }
        return (T) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public int copyIntoArray(Object[] out, int offset) {
        // One arraycopy replaces the per-element loop of ImmutableList; out needs room for offset
        // plus size slots, or arraycopy throws.
        System.arraycopy(elements, 0, out, offset, elements.length);
        return offset + elements.length;
    }
}
