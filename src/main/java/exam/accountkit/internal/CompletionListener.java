package exam.accountkit.internal;

/** Told when a task completes, whatever its result. */
public interface CompletionListener {
    void onComplete(AuthTaskResult result);

    /** Completion told without a result. */
    default void onComplete() {
        // Passes null as the result, so onComplete(result) must accept null.
        onComplete(null);
    }
}
