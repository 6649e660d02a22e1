/*
 * Callback base whose two sign-in callbacks both throw UnsupportedOperationException. A subclass
 * must override whichever callback it expects to receive.
 */
package exam.accountkit.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInCallbackStub extends SignInCallbacksStub {
    @Override
    public void onSignIn(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatus(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
