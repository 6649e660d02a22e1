package exam.accountkit.internal;

/**
 * A callback that has nothing to complete: returned for tasks that were never scheduled.
 */
public enum EmptyCallback implements CompletionCallback {
    /**
     * One shared instance. onComplete does nothing, so it may be called any number of times.
     */
    INSTANCE;

    @Override
    public void onComplete() {
    }
}
