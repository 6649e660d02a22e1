package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.internal.zzai;

/**
 * Bridges a token lookup to the result callback, marking the holder authenticated before
 * continuing the delegate task.
 */
public final class TokenResultCallback implements TaskCallback {
    public final ConnectionTask connectionTask;
    public final TokenHolder tokenHolder;
    public final ResultCallback resultCallback;

    public TokenResultCallback(ConnectionTask connectionTask, TokenHolder tokenHolder, ResultCallback resultCallback) {
        this.connectionTask = connectionTask;
        this.tokenHolder = tokenHolder;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onSuccess(Object o) {
        UserRecordStore tokenRecord = (UserRecordStore)o;
        this.tokenHolder.setAuthenticated(true);
        this.tokenHolder.setUserId(tokenRecord.zze());
        ConnectionTask.getDelegate(this.connectionTask).continueWithTask(this.tokenHolder, new TokenCallbackAdapter(this, this));
    }

    @Override
    public final void onFailure(String s) {
        Status status = zzai.zza(s);
        this.resultCallback.setResult(status);
    }
}
