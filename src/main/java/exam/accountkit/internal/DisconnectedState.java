package exam.accountkit.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

/**
 * The state the hub enters once every client is connected (the hub reports it through
 * isDisconnected): calls are passed on to the owner's queue and run from there; a lost client
 * waits for retry().
 */
public final class DisconnectedState implements ClientConnectionState {
    private final ConnectionController2 hub;
    private boolean suspended;

    public DisconnectedState(ConnectionController2 hub) {
        this.hub = hub;
    }

    @Override
    public void connect() {
        suspended = false;
    }

    /** Recorded failures may be dropped unless a client was lost and awaits a retry. */
    @Override
    public boolean disconnect() {
        return !suspended;
    }

    /** Connects again after a client was lost. */
    public void retry() {
        if (suspended) {
            suspended = false;
            hub.enterConnecting();
        }
    }

    @Override
    public void onConnectionAttempt() {
    }

    @Override
    public <A extends Api.ApiOptions, R extends Result, T extends ApiCall<R, A>> T enqueueRequest(T t) {
        return executeRequest(t);
    }

    @Override
    public <A extends Api.ApiOptions, T extends ApiCall<? extends Result, A>> T executeRequest(T t) {
        hub.disconnector.requests.add(t);
        return t;
    }

    @Override
    public void onClientResult(ConnectionResult result, Api<?> api, boolean requirement) {
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
        suspended = true;
    }
}
