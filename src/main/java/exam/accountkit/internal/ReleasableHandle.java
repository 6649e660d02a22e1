/*
 * Holds one Handle until it is closed; a null delegate means closed, and getRefCount then reports
 * 0 instead of the handle's counter.
 */
package exam.accountkit.internal;

public class ReleasableHandle extends BaseHolder {
    public Handle delegate;

    public ReleasableHandle(Handle delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isReusable() {
        return true;
    }

    @Override
    public synchronized boolean isClosed() {
        return this.delegate == null;
    }

    @Override
    public void close() {
        Handle handle;
        // The field is cleared under the lock but release runs after it, so only one caller of
        // close ever releases the handle.
        synchronized (this) {
            handle = this.delegate;
            if (handle == null) {
                return;
            }
            this.delegate = null;
        }
        handle.release();
    }

    public synchronized Handle getDelegate() {
        return this.delegate;
    }

    @Override
    public synchronized int getRefCount() {
        // isClosed is checked first so a closed holder never reads the null delegate.
        return isClosed() ? 0 : this.delegate.getCounter().getCount();
    }
}
