package exam.accountkit.internal;

/**
 * A minimal interface for callback operations related to results.
 *
 * <p>This interface defines a single method to handle a result of type {@code R}.</p>
 *
 * @param <R> The result type which extends {@link ApiResult}
 */
public interface ResultCallback2<R extends ApiResult> {
    
    /**
     * Called when a result is produced.
     *
     * @param result The result of type {@code R}.
     */
    void onResult(R result);
}
