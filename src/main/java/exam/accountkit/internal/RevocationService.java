package exam.accountkit.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface through which the sign-in service asks the app to revoke access or sign out. */
public interface RevocationService extends IInterface {
    /**
     * Called across processes, so it can fail with RemoteException.
     */
    void revokeAccess() throws RemoteException;

    void signOut() throws RemoteException;
}
