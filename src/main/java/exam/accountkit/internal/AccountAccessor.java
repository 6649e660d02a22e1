package exam.accountkit.internal;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

/** Gives the service the account a client signed in with (IAccountAccessor). */
public interface AccountAccessor extends IInterface {
    /**
     * This is a binder call, so it can fail with RemoteException.
     */
    Account getAccount() throws RemoteException;
}
