package exam.accountkit.internal;

/**
 * The handle returned for work that has already run (or was dropped): disposing of it does
 * nothing.
 */
public enum EmptyDisposable implements CompletionCallback {
    /**
     * One shared instance. Completing it any number of times has no effect.
     */
    INSTANCE;

    @Override
    public void onComplete() {
    }
}
