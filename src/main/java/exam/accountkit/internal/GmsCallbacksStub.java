/*
 * Turns raw Binder transactions that carry the IGmsCallbacks descriptor into calls on the abstract
 * callback methods, which a subclass implements. Each known code reads its arguments from the
 * parcel in a fixed order, finishes the read, and then invokes exactly one callback.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Dispatches incoming IGmsCallbacks transactions to the matching callback method.
 */
public abstract class GmsCallbacksStub extends BinderStub implements GmsCallbacks {

    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    /**
     * Codes 1 to 3 each unmarshal their arguments and return true after writing an empty success
     * reply. Any other code returns false and leaves the reply untouched.
     */
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        int id;
        IBinder service;
        switch(code) {
            case 1:
                id = data.readInt();
                // Reads must follow the sender's write order: an int, then a binder, then the
                // parcelable.
                service = data.readStrongBinder();
                Bundle bundleOnConnected = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finishRead(data);
                onConnectionCallback(id, service, bundleOnConnected);
                break;
            case 2:
                id = data.readInt();
                Bundle bundleOnPostInit = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finishRead(data);
                onPostInitComplete(id, bundleOnPostInit);
                break;
            case 3:
                id = data.readInt();
                service = data.readStrongBinder();
                ServiceConnectionInfo info = (ServiceConnectionInfo) ParcelHelper.readParcelable(data, ServiceConnectionInfo.CREATOR);
                ParcelHelper.finishRead(data);
                onServiceConnected(id, service, info);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
