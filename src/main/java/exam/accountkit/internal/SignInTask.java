package exam.accountkit.internal;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;

/**
 * The sign-in step of a connection, run on the background executor: Play services must be
 * available, then every client's callback hears that it can be reached.
 */
public final class SignInTask implements Runnable {
    public final ConnectionController controller;
    public final Map<Api.ApiInstance, ClientResultCallback> callbacks;

    public SignInTask(ConnectionController controller, Map<Api.ApiInstance, ClientResultCallback> callbacks) {
        this.controller = controller;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        Context context = ConnectionController.getContext(controller);
        Availability availability = ConnectionController.getAvailability(controller);
        // Play services must be at least the version code held by Availability.
        int code = availability.isGooglePlayServicesAvailable(context, Availability.googlePlayServicesVersionCode);
        if (code != ConnectionResult.SUCCESS) {
            // The failure carries no resolution intent, so no recovery activity can be started
            // from it.
            ConnectionResult failure = new ConnectionResult(code, null);
            // The failure goes through the client hub instead of being handled on this executor
            // thread.
            ConnectionController.getClientHub(controller)
                    .postCallback(new PrefetchTask(this, controller, failure));
            // Returning here means no client hears success after a failed check.
            return;
        }
        // Every registered client is told success; with an empty map nothing is reported.
        for (ClientResultCallback callback : callbacks.values()) {
            callback.onConnectionResult(ConnectionResult.RESULT_SUCCESS);
        }
    }
}
