package exam.accountkit.internal;

import android.os.RemoteException;

/** Runs a remote call with the client and the source to complete. */
public interface RemoteConsumer {
    /**
     * A failed binder call surfaces as RemoteException to the caller of accept.
     */
    void accept(Object client, Object source) throws RemoteException;
}
