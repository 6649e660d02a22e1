/*
 * A base for read-only lists where subclasses supply get and size. On top of those two, it adds a
 * bulk copy into an array and a list iterator that walks positions by calling get, with no set,
 * add or remove.
 */
package exam.accountkit.internal;

import java.util.AbstractList;
import java.util.NoSuchElementException;

/**
 * Immutable list (the mutators of AbstractList throw UnsupportedOperationException).
 */
public abstract class ImmutableList<E> extends AbstractList<E> {

    public ImmutableList<E> asList() {
        return this;
    }

    /** Copies the elements into out from offset on; returns the index after the last one copied. */
    public int copyIntoArray(Object[] out, int offset) {
        // Size is read once; if out has fewer than offset + size slots,
        // ArrayIndexOutOfBoundsException is thrown partway through the copy.
        int size = size();
        for (int i = 0; i < size; i++) {
            out[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public abstract E get(int index);

    @Override
    public UnmodifiableListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public UnmodifiableListIterator<E> listIterator(final int index) {
        // Size is captured when the iterator is made, so hasNext compares against that count and
        // not a later size().
        final int size = size();
        // index may equal size, which starts past the last element: hasNext is false and previous
        // returns the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " not in [0, " + size + "]");
        }
        return new UnmodifiableListIterator<E>() {
            // position is the index next() returns next; starting at 0, next() gives element 0 and
            // moves to 1, then previous() gives element 0 again and moves back to 0.
            int position = index;

            @Override
            public boolean hasNext() {
                return position < size;
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(position++);
            }

            @Override
            public boolean hasPrevious() {
                return position > 0;
            }

            @Override
            public E previous() {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                return get(--position);
            }

            @Override
            public int nextIndex() {
                return position;
            }

            @Override
            public int previousIndex() {
                return position - 1;
            }
        };
    }
}
