/*
 * Binder interface for a remote service that reports its version and accepts events with a type,
 * name, Bundle payload and long time value; each call can throw RemoteException.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteMeasurementService extends IInterface {

    public abstract int getVersion() throws RemoteException;

    public abstract void logEvent(String type, String name, Bundle data, long when) throws RemoteException;

}
