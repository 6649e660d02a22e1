/*
 * Both factories return a ValueSupplier: one always returns the value it captured, the other wraps
 * a delegate at most once.
 */
package exam.accountkit.internal;

/** Builds {@link ValueSupplier}s: a fixed value, or a memoizing wrapper. */
public final class SupplierUtil {
    private SupplierUtil() {
    }

    public static ValueSupplier of(final Object instance) {
        // Returns the captured instance on every get, including when that instance is null.
        return new ValueSupplier() {
            @Override
            public Object get() {
                return instance;
            }

            @Override
            public String toString() {
                return "Suppliers.ofInstance(" + instance + ")";
            }
        };
    }

    public static ValueSupplier memoize(ValueSupplier delegate) {
        // A supplier that is already memoizing is returned unchanged, so memoizing twice does not
        // stack wrappers.
        return delegate instanceof MemoizingSupplier ? delegate : new MemoizingSupplier(delegate);
    }
}
