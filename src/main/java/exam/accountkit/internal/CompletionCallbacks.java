package exam.accountkit.internal;

/**
 * Provides factory methods for {@link CompletionCallback} objects.
 * <p>
 * The methods return either an empty instance or an instance wrapping a {@link Runnable}.
 * </p>
 */
public final class CompletionCallbacks {

    /**
     * Returns an empty {@link CompletionCallback}.
     *
     * @return The shared empty {@link CompletionCallback} instance.
     */
    public static CompletionCallback empty() {
        // Returns one shared instance, so callers must not rely on identity to tell callbacks
        // apart.
        return EmptyCallback.INSTANCE;
    }

    /**
     * Creates a {@link CompletionCallback} that wraps a {@link Runnable}.
     *
     * @param run The {@link Runnable} to wrap. Must not be {@code null}.
     * @return A {@link CompletionCallback} wrapping the given {@link Runnable}.
     */
    public static CompletionCallback fromRunnable(Runnable run) {
        // Check that the runnable is not null.
        Preconditions2.requireNonNull(run, "run is null");
        // The null check comes first, so a null runnable fails here and not later when the
        // callback is completed.
        return new RunnableDisposable(run);
    }
}
