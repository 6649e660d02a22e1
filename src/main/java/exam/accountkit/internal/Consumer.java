package exam.accountkit.internal;

/** Receives the results of a producer: intermediate ones, then the last one, or a failure. */
public interface Consumer<T> {
    /**
     * isLast true marks the final result; no results follow it.
     */
    void onNewResult(T result, boolean isLast);

    void onFailure(Throwable error);

    void onProgressUpdate(float progress);
}
