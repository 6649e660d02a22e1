/*
 * Wraps one fixed object, so get returns that same reference every time.
 */
package exam.accountkit.internal;

public final class ConstantSupplier implements Supplier3 {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    public static <T> Supplier3<T> of(T value) {
        // Only this factory rejects null; the public constructor accepts it.
        Preconditions3.checkNotNullWithMessage(value, "instance cannot be null");
        return new ConstantSupplier(value);
    }

    @Override
    public Object get() {
        return value;
    }
}
