package exam.accountkit.internal;

import java.io.Closeable;

/** A closeable value that can be shared by reference counting. */
public abstract class BaseHolder implements Closeable {
    @Override
    public abstract void close();

    public abstract boolean isClosed();

    /** Whether the holder may be reused once released. */
    public abstract boolean isReusable();

    /**
     * The number of current holders of this shared value under reference counting.
     */
    public abstract int getRefCount();
}
