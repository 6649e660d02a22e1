package exam.accountkit.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Hears the connection events of every API client that a connecting client holds. */
public interface ClientConnectionHelper {
    void onConnected(Bundle connectionHint);

    /**
     * A suspension carries only a cause code, not the API whose client was suspended.
     */
    void onConnectionSuspended(int cause);

    /** One API's client failed to connect; autoResolve says whether a resolution may be tried. */
    void reportConnectionFailure(ConnectionResult result, Api<?> api, boolean autoResolve);
}
