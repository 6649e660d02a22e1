/*
 * Wraps a supplier so its value is computed at most once, by double-checked locking: the volatile
 * initialized flag is read without a lock, and only a caller that still finds it false inside the
 * monitor runs the delegate.
 */
package exam.accountkit.internal;

import java.util.Objects;

public final class MemoizingSupplier implements ValueSupplier {
    public volatile ValueSupplier delegate;
    public volatile boolean initialized;
    public Object value;

    public MemoizingSupplier(ValueSupplier supplier) {
        Objects.requireNonNull(supplier);
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object t = this.delegate.get();
                    // The value is written before the volatile flag, so any thread that then sees
                    // initialized as true also sees the value.
                    this.value = t;
                    this.initialized = true;
                    // Dropping the delegate lets it be collected and makes toString print the
                    // stored value instead.
                    this.delegate = null;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        ValueSupplier supplier = this.delegate;
        String str = "Suppliers.memoize(";
        String valueOf = String.valueOf(supplier == null ? "<supplier that returned " + this.value + ">" : supplier);
        return new StringBuilder((str.length() + 1) + valueOf.length()).append(str).append(valueOf).append(")").toString();
    }
}
