package exam.accountkit.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder proxy base of the measurement service: calls with and without a reply to read. */
public abstract class BaseProxy extends BinderProxy {
    protected BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    protected Parcel obtainData() {
        return obtainParcel();
    }

    /** Sends the request and returns the reply; the caller recycles it. */
    protected Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        // Returns the reply unrecycled; transact has already recycled the data parcel.
        return transact(code, data);
    }

    /** Sends the request; the (empty) reply is only checked for an exception. */
    protected void transactOneway(int code, Parcel data) throws RemoteException {
        // The reply is recycled at once because no result is read from it.
        transact(code, data).recycle();
    }
}
