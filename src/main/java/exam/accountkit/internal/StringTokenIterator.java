/*
 * Iterator adapter that wraps each String from the delegate in an IndexString; hasNext forwards
 * directly, and a non-String element makes next throw ClassCastException.
 */
package exam.accountkit.internal;

import java.util.Iterator;

public final class StringTokenIterator implements Iterator {
    public final Iterator delegate;

    public StringTokenIterator(Iterator iterator) {
        this.delegate = iterator;
    }

    @Override
    public final Object next() {
        return new IndexString((String) this.delegate.next());
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
}
