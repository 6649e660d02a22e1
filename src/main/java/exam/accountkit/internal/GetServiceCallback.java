package exam.accountkit.internal;

import android.os.Bundle;
import android.os.IBinder;

/** Receives the broker's answer to a service request and posts it to the client. */
public final class GetServiceCallback {
    public final ServiceConnectionClient<?> client;
    public final int requestId;

    public GetServiceCallback(ServiceConnectionClient<?> client, int requestId) {
        this.client = client;
        this.requestId = requestId;
    }

    public void onPostInitComplete(int statusCode, IBinder binder, Bundle bundle) {
        // The requestId is passed along with the answer, tying it to the request that asked for
        // it.
        client.sendBinderMessage(statusCode, binder, bundle, requestId);
    }
}
