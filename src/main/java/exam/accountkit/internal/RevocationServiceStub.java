/*
 * Binder stub bound to a fixed interface descriptor. It sends incoming transactions to the
 * abstract revokeAccess and signOut methods, without reading data or writing reply.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RevocationServiceStub extends BinderBase implements RevocationService {
    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (i) {
            case 1:
                revokeAccess();
                return true;
            case 2:
                signOut();
                return true;
            default:
                // false for any other code, so the binder layer treats it as unhandled.
                return false;
        }
    }
}
