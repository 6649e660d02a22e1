package exam.accountkit.internal;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The client that API calls run through (GoogleApiClient's role). Its ConnectionCallbacks and
 * OnConnectionFailedListener are GoogleApiClient's; the two failure-listener names used here are
 * the same callback under other names.
 */
public abstract class ClientOptions extends GoogleApiClient {

    /** Result handlers whose transformed results are still being delivered. */
    protected final Set<ResultHandler> pendingResults =
            Collections.newSetFromMap(new WeakHashMap<ResultHandler, Boolean>());

    public interface ConnectionFailedListener extends GoogleApiClient.OnConnectionFailedListener {
    }

    public interface ConnectionFailureListener extends GoogleApiClient.OnConnectionFailedListener {
    }

    /** Forgets a result handler once its result was delivered. */
    public void release(ResultHandler handler) {
        // Handlers are also dropped once collected, as the set's keys are weak; removing an absent
        // handler does nothing.
        pendingResults.remove(handler);
    }
}
