package exam.accountkit.internal;

import android.os.RemoteException;

/** The remote service's call: runs it and answers through the status callback. */
public interface RemoteService {
    /**
     * The answer comes through the callback, not a return value; binder failures throw.
     */
    void execute(BaseStatusCallback callback) throws RemoteException;
}
