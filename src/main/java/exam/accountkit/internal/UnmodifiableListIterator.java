package exam.accountkit.internal;

import java.util.ListIterator;

/**
 * List iterator that cannot change its list: add, set and remove throw
 * UnsupportedOperationException.
 */
public abstract class UnmodifiableListIterator<T> implements ListIterator<T> {
    /**
     * These are final, so subclasses supply only navigation and can never write through the
     * iterator.
     */
    @Override
    public final void add(T t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(T t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
