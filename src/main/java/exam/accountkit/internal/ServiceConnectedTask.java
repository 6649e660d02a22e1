/*
 * Applies one broker reply to its client. Success installs the created interface and calls
 * onConnected2. Any other outcome resets the client to state 1 and reports a ConnectionResult to
 * both the progress callbacks and recordFailure.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.common.ConnectionResult;

/**
 * The broker's answer to a connect, run on the client's handler: code 0 with a binder of the
 * expected interface connects the client; anything else fails the attempt with that code.
 */
public final class ServiceConnectedTask implements Runnable {
    public final ServiceConnectionClient client;
    public final int statusCode;
    public final IBinder binder;
    public final Bundle resolution;

    public ServiceConnectedTask(ServiceConnectionClient client, int statusCode, IBinder binder, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.binder = binder;
        this.resolution = resolution;
    }

    @Override
    public void run() {
        if (statusCode == 0 && binder != null) {
            IInterface service = client.createServiceInterface(binder);
            // The interface is installed only while the client is still in state 2 or 3, and that
            // moves it to 4. If neither compare-and-set holds, the reply counts as failed even
            // though a binder arrived.
            if (service != null && (ServiceConnectionClient.setStateIfCurrent(client, 2, 4, service)
                    || ServiceConnectionClient.setStateIfCurrent(client, 3, 4, service))) {
                ServiceConnectionClient.setConnectionResult(client, null);
                ServiceConnectionClient.ConnectionCallbacks callbacks = ServiceConnectionClient.getConnectionCallbacks(client);
                if (callbacks != null) {
                    callbacks.onConnected2(null);
                }
                return;
            }
        }
        ServiceConnectionClient.resetState(client, 1, null);
        // A zero code that reaches this point is reported as 8. For example, code 0 with a null
        // binder gives 8, while code 7 stays 7.
        ConnectionResult result = new ConnectionResult(statusCode == 0 ? 8 : statusCode, null);
        if (client.connectionProgressCallbacks != null) {
            client.connectionProgressCallbacks.onConnectionResult(result);
        }
        client.recordFailure(result);
    }
}
