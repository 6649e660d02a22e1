package exam.accountkit.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

/**
 * One state of a connecting client hub ({@link ConnectionController2}): idle, connecting
 * ({@link ConnectionController}) or connected. The hub forwards every event to its current state.
 */
public interface ClientConnectionState {
    /** Called once when the hub enters this state. */
    void connect();

    /** Leaves the state; true when the hub's recorded failures may be dropped. */
    boolean disconnect();

    void onConnectionAttempt();

    <A extends Api.ApiOptions, R extends Result, T extends ApiCall<R, A>> T enqueueRequest(T t);

    <A extends Api.ApiOptions, T extends ApiCall<? extends Result, A>> T executeRequest(T t);

    /**
     * The same report as ClientConnectionHelper.reportConnectionFailure, forwarded by the hub to
     * its current state.
     */
    void onClientResult(ConnectionResult result, Api<?> api, boolean requirement);

    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
