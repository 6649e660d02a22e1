package exam.accountkit.internal;

public final class ConstantSupplier implements Supplier2 {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    public static <T> Supplier2<T> of(T value) {
        Preconditions3.checkNotNullWithMessage(value, "instance cannot be null");
        return new ConstantSupplier(value);
    }

    @Override
    public Object get() {
        return value;
    }
}
