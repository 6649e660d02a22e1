package exam.accountkit.internal;

/** Hears the account lookup of a {@link TokenCallback}: the account completes its listener. */
public final class TokenRefreshCallback implements AuthCallback {
    public final TokenCallback owner;
    public final AuthCallback failureCallback;

    public TokenRefreshCallback(TokenCallback owner, AuthCallback failureCallback) {
        this.owner = owner;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onSuccess(Object result) {
        // The account completes the owner's completion source; failureCallback is not called.
        owner.completionSource.onCompleted(result);
    }

    @Override
    public void onFailure(String message) {
        // Failure messages pass on unchanged.
        failureCallback.onFailure(message);
    }
}
