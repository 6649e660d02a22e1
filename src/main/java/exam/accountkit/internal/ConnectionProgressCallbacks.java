package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import java.util.Collections;

/**
 * Reports the progress of one client's connect to the manager: a bound service goes on to ask
 * for its remote service, a failed bind or sign-in fails the tracker of that API key.
 */
public final class ConnectionProgressCallbacks implements ErrorOwner.Controller {
    public final ApiManager manager;
    public final ApiDefinition.ApiClientInstance client;
    public final ApiKey<?> apiKey;

    public ConnectionProgressCallbacks(ApiManager manager, ApiDefinition.ApiClientInstance client, ApiKey<?> apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    /** The bind result, handled on the manager's thread. */
    public void onConnectionResult(final ConnectionResult result) {
        // Posted to the manager's handler, so trackers are only touched on that thread, whatever
        // thread the result arrives on.
        ApiManager.getHandler(manager).post(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccess()) {
                    // A client that requires sign-in is not asked for its remote service here,
                    // even after a successful bind.
                    if (!client.requiresSignIn()) {
                        // No account and no scopes are given.
                        client.getRemoteService(null, Collections.<Scope>emptySet());
                    }
                } else {
                    handleFailure(result);
                }
            }
        });
    }

    @Override
    public void handleFailure(ConnectionResult result) {
        ClientConnectionTracker<?> tracker = ApiManager.getClientMap(manager).get(apiKey);
        // The tracker may already have left the map; if so, the failure is dropped.
        if (tracker != null) {
            tracker.onSignInFailed(result);
        }
    }
}
