/*
 * Receiving side of a binder interface for sign-in callbacks. It registers the interface
 * descriptor and turns incoming transaction codes into calls on the abstract sign-in, sign-out and
 * revoke-access handlers.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderBase implements SignInServiceCallbacks {
  public SignInCallbacksStub() {
    super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes 101 to 103 each read their parcelled arguments, call their handler and then write a
    // no-exception reply. Any other code returns false to mark the transaction as unhandled.
    switch (code) {
      case 101:
        // The account is read before the status, so the sending side must write them in that
        // order.
        GoogleSignInAccount account =
            ParcelHelper.readTyped(
                data, GoogleSignInAccount.CREATOR);
        Status status = ParcelHelper.readTyped(data, Status.CREATOR);
        onSignIn(account, status);
        reply.writeNoException();
        break;
      case 102:
        Status status1 = ParcelHelper.readTyped(data, Status.CREATOR);
        onSignOut(status1);
        reply.writeNoException();
        break;
      case 103:
        Status status2 = ParcelHelper.readTyped(data, Status.CREATOR);
        onRevokeAccess(status2);
        reply.writeNoException();
        break;
      default:
        return false;
    }
    return true;
  }
}
