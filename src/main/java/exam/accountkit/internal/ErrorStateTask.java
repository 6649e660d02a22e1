package exam.accountkit.internal;

import android.app.PendingIntent;
import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

/**
 * A failed bind, run on the client's handler: the client returns to disconnected and its
 * progress callbacks get the error (with the resolution from the bundle, if any).
 */
public final class ErrorStateTask implements Runnable {
    public final ServiceConnectionClient client;
    public final int statusCode;
    public final Bundle bundle;

    public ErrorStateTask(ServiceConnectionClient client, int statusCode, Bundle bundle) {
        this.client = client;
        this.statusCode = statusCode;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // The state is reset first, so callbacks already see the client disconnected.
        ServiceConnectionClient.resetState(client, 1, null);
        // No bundle, or no "pendingIntent" in it, gives a result without a resolution.
        PendingIntent resolution = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null;
        ConnectionResult result = new ConnectionResult(statusCode, resolution);
        // The callbacks may be null. The failure is still recorded either way.
        if (client.connectionProgressCallbacks != null) {
            client.connectionProgressCallbacks.onConnectionResult(result);
        }
        client.recordFailure(result);
    }
}
