package exam.accountkit.internal;

/**
 * Hears the exchange of a custom token: the new tokens complete the owner's listener, a failure
 * goes to the failure callback.
 */
public final class CustomTokenCallback implements AuthCallback {
    public final AuthCallbackImpl owner;
    public final AuthCallback failureCallback;

    public CustomTokenCallback(AuthCallbackImpl owner, AuthCallback failureCallback, UserRecordStore userRecord) {
        this.owner = owner;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onSuccess(Object result) {
        // Success goes only to the owner's listener, with the result passed on unchanged.
        owner.listener.onCompleted(result);
    }

    @Override
    public void onFailure(String message) {
        // Only the message is passed on to the failure callback.
        failureCallback.onFailure(message);
    }
}
