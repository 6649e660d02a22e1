/*
 * Receives a Status through the SignInCallbackStub override and forwards it unchanged to the
 * wrapped StatusListener's onResult.
 */
package exam.accountkit.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends SignInCallbackStub {
    public final StatusListener callback;

    public StatusResultCallback(StatusListener statusListener) {
        this.callback = statusListener;
    }

    @Override
    public final void onStatus(Status status) throws RemoteException {
        this.callback.onResult(status);
    }
}
