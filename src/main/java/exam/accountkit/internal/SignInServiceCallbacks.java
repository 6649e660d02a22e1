package exam.accountkit.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Callbacks of the sign-in service: the account a sign-in ended with, or the Status that ends a
 * sign-out or a revocation (both are reported through {@link #onStatus}).
 */
public interface SignInServiceCallbacks {
    void onSignIn(GoogleSignInAccount account, Status status) throws RemoteException;

    void onStatus(Status status) throws RemoteException;

    /**
     * Sign-out and revocation share onStatus by default; override these only to tell them apart.
     */
    default void onSignOut(Status status) throws RemoteException {
        onStatus(status);
    }

    default void onRevokeAccess(Status status) throws RemoteException {
        onStatus(status);
    }
}
