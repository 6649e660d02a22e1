package exam.accountkit.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a Binder interface: writes the interface token into each request parcel and
 * sends it to the remote object, reading back any exception the service reported.
 */
public abstract class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that already carries the interface token. */
    protected Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // Every request starts with the token; the service's enforceInterface rejects a parcel
        // without it.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected Parcel createParcel() {
        return obtainParcel();
    }

    /** Sends the request (recycling it) and returns the reply after checking it for an exception. */
    protected Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the service wrote into the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // The reply is recycled here because the caller never receives it.
            reply.recycle();
            throw e;
        } finally {
            // The data parcel is always recycled, so callers must not use it after transact.
            data.recycle();
        }
    }
}
