/*
 * Static forwarders to SupplierUtil under the names ofInstance and memoize; they add no behavior
 * of their own.
 */
package exam.accountkit.internal;

/** Same helpers as {@link SupplierUtil}. */
public final class SupplierUtils {
    private SupplierUtils() {
    }

    public static ValueSupplier ofInstance(Object instance) {
        return SupplierUtil.of(instance);
    }

    public static ValueSupplier memoize(ValueSupplier delegate) {
        return SupplierUtil.memoize(delegate);
    }
}
