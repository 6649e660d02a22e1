package exam.accountkit.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The connection to the service broker of one connect attempt (numbered by the client's
 * connection counter, so replies to older attempts are told apart).
 */
public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceConnectionClient<?> client;
    public final int connectionId;

    public ServiceConnectionImpl(ServiceConnectionClient<?> client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            // A null binder is posted as unavailable with code 16, and no broker is stored.
            ServiceConnectionClient.postServiceUnavailable(client, 16);
            return;
        }
        // The broker is swapped under the client's broker lock, the same lock the disconnect path
        // uses.
        synchronized (ServiceConnectionClient.getBrokerLock(client)) {
            // A broker in the same process is used as is; any other binder is wrapped in
            // BrokerProxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            ServiceConnectionClient.setServiceBroker(client, local instanceof ServiceBroker ? (ServiceBroker) local : new BrokerProxy(binder));
        }
        // This is sent only after the broker is stored. It is tagged with this attempt's id, so
        // the handler drops it once a newer attempt exists.
        client.sendBinderMessage(0, null, null, connectionId);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (ServiceConnectionClient.getBrokerLock(client)) {
            ServiceConnectionClient.setServiceBroker(client, null);
        }
        // This becomes message 6 with cause 1 under this attempt's id, and the handler ignores it
        // if the counter has moved on.
        client.handler.sendMessage(client.handler.obtainMessage(6, connectionId, 1));
    }

    /** A broker reached over its binder; requests are answered asynchronously by the service. */
    static final class BrokerProxy implements ServiceBroker {
        private final IBinder remote;

        BrokerProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            // This returns the binder the proxy was built with.
            return remote;
        }

        @Override
        public void getService(GetServiceCallback callbacks, GetServiceRequest request) {
            // The broker's wire format belongs to Google Play services; without it the request
            // cannot be sent, so the caller is answered with "service unavailable" (8).
            callbacks.onPostInitComplete(8, null, null);
        }
    }
}
