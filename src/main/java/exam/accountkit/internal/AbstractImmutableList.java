package exam.accountkit.internal;

import java.util.ListIterator;

/**
 * Immutable list that is the list view of another collection (returned by its asList()); the
 * subclass reads the elements from its source.
 */
public abstract class AbstractImmutableList<E> extends ImmutableList<E> {
    @Override
    public abstract ImmutableList<E> asList();

    @Override
    public abstract UnmodifiableListIterator<E> listIterator(int index);

    /** Counted through the subclass's iterator, the only view of the source it gives. */
    @Override
    public int size() {
        // Counts by walking the whole iterator on every call, so size() costs O(n); subclasses
        // that know their length can override it.
        int size = 0;
        for (ListIterator<E> it = listIterator(0); it.hasNext(); it.next()) {
            size++;
        }
        return size;
    }
}
