/*
 * Routes every next() call to computeNext() and rejects remove() with
 * UnsupportedOperationException.
 */
package exam.accountkit.internal;

public abstract class ComputedIterator implements ObjectIterator {
    @Override
    public final Object next() {
        return computeNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
