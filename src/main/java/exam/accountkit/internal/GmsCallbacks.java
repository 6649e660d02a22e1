/*
 * Callbacks a Play services connection calls with a status code and results; each may throw
 * RemoteException because the calls cross a binder.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

/** Callbacks of a Google Play services connection (IGmsCallbacks). */
public interface GmsCallbacks {
    void onConnectionCallback(int statusCode, IBinder service, Bundle params) throws RemoteException;

    void onPostInitComplete(int statusCode, Bundle params) throws RemoteException;

    void onServiceConnected(int statusCode, IBinder service, ServiceConnectionInfo info) throws RemoteException;
}
