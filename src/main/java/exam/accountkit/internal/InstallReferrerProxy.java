/*
 * Client-side Binder proxy for the service named by the descriptor given to ProxyBase. Its one
 * call sends a Bundle and returns the Bundle from the reply.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy extends ProxyBase implements InstallReferrerService {
    public InstallReferrerProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override // exam.accountkit.internal.InstallReferrerService
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel request = obtainParcel();
        ParcelHelper.writeBundle(request, bundle);
        // Transaction code 1 picks the remote method. The reply parcel is recycled only after the
        // Bundle has been read from it.
        Parcel reply = transact(1, request);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }
}
