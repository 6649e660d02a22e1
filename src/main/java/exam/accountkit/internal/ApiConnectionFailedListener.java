package exam.accountkit.internal;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

/** Connection events of an API client, including a failure naming the API. */
public interface ApiConnectionFailedListener {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result);

    /**
     * Same failure as onConnectionFailed, but also names the API that failed and passes its
     * optional flag.
     */
    void onApiConnectionFailed(ConnectionResult result, ApiDefinition<?> api, boolean optional);
}
