package exam.accountkit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator whose subclass computes one element at a time in {@link #computeNext()} and calls
 * {@link #endOfData()} when there are no more.
 */
public abstract class BaseIterator<T> implements Iterator<T> {
    /**
     * FAILED stays set while computeNext runs, so an exception from it leaves the iterator
     * unusable rather than half-ready.
     */
    private static final int READY = 0, NOT_READY = 1, DONE = 2, FAILED = 3;

    private int state = NOT_READY;
    private T nextElement;

    public abstract T computeNext();

    /** Called by computeNext when no element remains; its return value is ignored. */
    public final T endOfData() {
        state = DONE;
        return null;
    }

    @Override
    public boolean hasNext() {
        return ready();
    }

    private boolean ready() {
        if (state == FAILED) {
            throw new IllegalStateException();
        }
        if (state == DONE) {
            return false;
        }
        if (state == READY) {
            return true;
        }
        // Set before computing: if computeNext throws, later calls get IllegalStateException
        // instead of a retry.
        state = FAILED;
        nextElement = computeNext();
        // endOfData() sets DONE during computeNext; any other return makes the value, even null,
        // the next element.
        if (state != DONE) {
            state = READY;
            return true;
        }
        return false;
    }

    @Override
    public T next() {
        if (!ready()) {
            throw new NoSuchElementException();
        }
        state = NOT_READY;
        T result = nextElement;
        // Drops the reference so the iterator does not keep the element alive.
        nextElement = null;
        return result;
    }

    /** Returns the element next() would return, without moving past it. */
    public T peek() {
        if (!ready()) {
            throw new NoSuchElementException();
        }
        return nextElement;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
