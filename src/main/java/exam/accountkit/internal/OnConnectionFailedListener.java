package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;

/** The connection helper as the client hub implements it: a failure is recorded per API. */
public interface OnConnectionFailedListener extends ClientConnectionHelper {
    void recordResult(ConnectionResult result, Api<?> api, boolean autoResolve);

    /**
     * Passes the helper's failure report on to recordResult, so an implementer writes only that
     * one method.
     */
    @Override
    default void reportConnectionFailure(ConnectionResult result, Api<?> api, boolean autoResolve) {
        recordResult(result, api, autoResolve);
    }
}
