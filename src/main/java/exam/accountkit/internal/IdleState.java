/*
 * State of a ConnectionController2 hub before it connects. Enqueued calls are added to the
 * disconnector's request list to wait, and executing a call throws IllegalStateException. A
 * connection attempt moves the hub into its connecting state. Client results, connected and
 * suspended callbacks are ignored in this state.
 */
package exam.accountkit.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

/** The hub is not connected: calls wait in the owner's queue until a connection attempt. */
public final class IdleState implements ClientConnectionState {
    private final ConnectionController2 hub;

    public IdleState(ConnectionController2 hub) {
        this.hub = hub;
    }

    @Override
    public void connect() {
        // Failures of a later attempt are recorded afresh.
        hub.pendingFailures.clear();
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    @Override
    public void onConnectionAttempt() {
        hub.enterConnecting();
    }

    @Override
    public <A extends Api.ApiOptions, R extends Result, T extends ApiCall<R, A>> T enqueueRequest(T t) {
        // The same call object is returned, so the caller keeps its handle to the queued request.
        hub.disconnector.requests.add(t);
        return t;
    }

    @Override
    public <A extends Api.ApiOptions, T extends ApiCall<? extends Result, A>> T executeRequest(T t) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public void onClientResult(ConnectionResult result, Api<?> api, boolean requirement) {
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }
}
