package exam.accountkit.internal;

/** Hears the account update of a {@link TokenResultCallback}: the result completes its listener. */
public final class TokenCallbackAdapter implements AuthCallback {
    public final TokenResultCallback owner;
    public final TaskCallback failureCallback;

    public TokenCallbackAdapter(TokenResultCallback owner, TaskCallback failureCallback) {
        this.owner = owner;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onSuccess(Object result) {
        // Success goes straight to the owner's result callback; failureCallback is not called.
        owner.resultCallback.onCompleted(result);
    }

    @Override
    public void onFailure(String message) {
        // A failure reaches only failureCallback; the owner's result callback is not called.
        failureCallback.onFailure(message);
    }
}
