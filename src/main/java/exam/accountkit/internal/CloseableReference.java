package exam.accountkit.internal;

import java.io.Closeable;
import java.io.IOException;

/**
 * A reference to a shared value. Each clone counts as one more reference; the value, when it is
 * Closeable, is closed when its last reference is closed.
 */
public final class CloseableReference<T> implements Closeable {
    /** The value with the number of open references to it. */
    public static final class Shared<T> {
        public final T value;
        /**
         * Starts at 1 for the reference that creates it; changed only under this Shared's lock.
         */
        public int count = 1;

        public Shared(T value) {
            this.value = value;
        }
    }

    public final Shared<T> shared;
    public boolean closed;

    public CloseableReference(Shared<T> shared) {
        this.shared = shared;
    }

    /** A first reference to value, or null for a null value. */
    public static <T> CloseableReference<T> of(T value) {
        return value == null ? null : new CloseableReference<>(new Shared<>(value));
    }

    public static boolean isValid(CloseableReference<?> ref) {
        return ref != null && ref.isValid();
    }

    public static void closeSafely(CloseableReference<?> ref) {
        if (ref != null) {
            ref.close();
        }
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    /** The shared value; null once this reference is closed. */
    public synchronized T getUnderlying() {
        return closed ? null : shared.value;
    }

    /** A new reference to the same value, or null when this one is closed. */
    public synchronized CloseableReference<T> cloneOrNull() {
        // Once closed, the count may already be zero and the value closed, so no new reference is
        // handed out.
        if (closed) {
            return null;
        }
        synchronized (shared) {
            shared.count++;
        }
        return new CloseableReference<>(shared);
    }

    @Override
    public void close() {
        // Marking closed under this reference's lock makes a second close return early, so the
        // count goes down only once per reference.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        synchronized (shared) {
            // Two open references give a count of 2: the first close leaves 1 and returns, and the
            // second reaches 0 and closes the value.
            if (--shared.count > 0 || !(shared.value instanceof Closeable)) {
                return;
            }
        }
        // Closes outside the lock; the count is zero, so no open reference can reach the value.
        try {
            ((Closeable) shared.value).close();
        } catch (IOException e) {
            // Nothing else holds the value, so a failure to close it is dropped.
        }
    }
}
