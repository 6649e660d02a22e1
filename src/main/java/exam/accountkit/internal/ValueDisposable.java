package exam.accountkit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a value until it is completed (disposed of); the first completion hands the value to
 * {@link #onDisposed} exactly once.
 */
public abstract class ValueDisposable<T> extends AtomicReference<T> implements CompletionCallback {

    public ValueDisposable(T value) {
        // Null is rejected because a null value marks the disposed state.
        super(Preconditions2.requireNonNull(value, "value is null"));
    }

    public abstract void onDisposed(T value);

    @Override
    public final void onComplete() {
        // The plain read skips the write once disposed; getAndSet then lets only one of several
        // concurrent callers receive the value.
        T value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    public final boolean isDisposed() {
        return get() == null;
    }
}
