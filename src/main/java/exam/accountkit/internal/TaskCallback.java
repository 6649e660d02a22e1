package exam.accountkit.internal;

/** Outcome of an asynchronous task: its result, or a failure message. */
public interface TaskCallback<T> {
    void onSuccess(T result);

    /**
     * A failure carries only a message, not a Throwable.
     */
    void onFailure(String message);
}
