package exam.accountkit.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The GMS service broker a client asks for its service (IGmsServiceBroker). */
public interface ServiceBroker extends IInterface {
    @Override
    IBinder asBinder();

    /**
     * The service arrives later through callbacks. RemoteException means the binder call itself
     * failed.
     */
    void getService(GetServiceCallback callbacks, GetServiceRequest request) throws RemoteException;
}
