/*
 * Client-side proxy that fills a parcel from ProxyBase and sends it as a numbered transaction on a
 * binder, using the sign-in service descriptor.
 */
package exam.accountkit.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends ProxyBase implements IInterface {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    /**
     * Sends one int as transaction 7.
     */
    public final void sendStartService(int i) throws RemoteException {
        Parcel parcel = createParcel();
        parcel.writeInt(i);
        transact(7, parcel);
    }

    /**
     * Writes the accessor interface, the int and the boolean in that order for transaction 9; the
     * receiving side must read them in the same order.
     */
    public final void sendSignInRequest(AccountAccessor accountAccessor, int i, boolean z) throws RemoteException {
        Parcel parcel = createParcel();
        ParcelUtils.writeStrongInterface(parcel, accountAccessor);
        parcel.writeInt(i);
        ParcelUtils.writeBoolean(parcel, z);
        transact(9, parcel);
    }

    /**
     * Writes the request parcelable and then the callback interface, and sends them as transaction
     * 12.
     */
    public final void sendAuthRequest(AuthAccountRequest account, IInterface callbacks) throws RemoteException {
        Parcel parcel = createParcel();
        ParcelUtils.writeParcelable(parcel, account);
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        transact(12, parcel);
    }
}
