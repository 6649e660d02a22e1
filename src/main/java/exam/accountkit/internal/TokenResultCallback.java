/*
 * Handles a task outcome in an authentication flow. On success it marks the token holder
 * authenticated, copies the user id from the returned record and continues with the client's task
 * through an adapter. On failure it turns the error string into a Status and completes the result
 * callback with it.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.internal.zzai;

public final class TokenResultCallback implements TaskCallback {
    public final AuthClient connectionTask;
    public final TokenHolder tokenHolder;
    public final CompletionListener2 resultCallback;

    public TokenResultCallback(AuthClient connectionTask, TokenHolder tokenHolder, CompletionListener2 resultCallback) {
        this.connectionTask = connectionTask;
        this.tokenHolder = tokenHolder;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onSuccess(Object o) {
        // The success value must be a UserRecordStore; any other type fails this cast.
        UserRecordStore tokenRecord = (UserRecordStore)o;
        this.tokenHolder.setAuthenticated(true);
        this.tokenHolder.setUserId(tokenRecord.zze());
        AuthClient.getClient(this.connectionTask).continueWithTask(this.tokenHolder, new TokenCallbackAdapter(this, this));
    }

    @Override
    public final void onFailure(String s) {
        Status status = zzai.zza(s);
        this.resultCallback.complete(status);
    }
}
