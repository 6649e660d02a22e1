/*
 * Forwards a client's connection events to the ClientConnectionHelper set through setHelper.
 * Connection failures go to the helper together with the stored apiClient and autoResolve flag.
 * The helper must be attached before the client connects, because every callback first fetches it
 * through requireHelper.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;
import android.os.Bundle;

public final class ApiCallbacks implements ClientOptions.ConnectionCallbacks, ClientOptions.ConnectionFailedListener {

    public final Api<?> apiClient;
    public final boolean autoResolve;
    public ClientConnectionHelper connectionHelper;

    public ApiCallbacks(Api<?> apiClient, boolean autoResolve) {
        this.apiClient = apiClient;
        this.autoResolve = autoResolve;
    }

    public final void setHelper(ClientConnectionHelper switchOut) {
        this.connectionHelper = switchOut;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        requireHelper().onConnected(connectionHint);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        requireHelper().onConnectionSuspended(cause);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        requireHelper().reportConnectionFailure(result, apiClient, autoResolve);
    }

    /**
     * All three callbacks go through this check, so a connection event that arrives before
     * setHelper fails here with the attach-first message.
     */
    public final ClientConnectionHelper requireHelper() {
        Preconditions6.checkNotNull(
                connectionHelper,
                "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return connectionHelper;
    }
}
