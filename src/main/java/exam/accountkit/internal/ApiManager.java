/*
 * Holds the shared state of one handler thread that drives API clients. That state is a map from
 * API key to connection tracker, the set of tracked keys, cached Google Play services
 * availability, a failure tracker, and the retry, timeout and idle delays in milliseconds. The
 * constructor starts the thread and builds the availability checker and cache. Static accessors
 * expose the fields to other classes.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Status;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs the API clients of a process on one handler thread: keeps a tracker per API key, the retry
 * and timeout delays, availability checks and the failure tracker.
 */
public class ApiManager {
    /**
     * Both statuses carry status code 4; this one ends calls that were interrupted by a sign-out.
     */
    public static final Status DISCONNECTED_STATUS = new Status(4, "Sign-out occurred while this API call was in progress.");
    private static final Status SIGN_IN_REQUIRED_STATUS = new Status(4, "The user must be signed in to make this API call.");
    private static final Object LOCK = new Object();

    public final Context context;
    public final Handler handler;
    /**
     * A concurrent map and a copy-on-write set allow reads and writes without holding an outside
     * lock.
     */
    public final Map<Object, ClientConnectionTracker<?>> clientMap = new ConcurrentHashMap<>();
    public final Set<Object> trackedKeys = new CopyOnWriteArraySet<>();
    public final AvailabilityCache availabilityCache;
    public final AvailabilityChecker availabilityChecker;
    /**
     * Null until something assigns it; getFailureTracker returns it as it is.
     */
    public FailureTracker failureTracker;
    /**
     * Delays are in milliseconds: a 5 s retry, a 2 min timeout and a 10 s idle timeout.
     */
    public long retryDelay = 5000L;
    public long timeoutDelay = 120000L;
    public long idleTimeout = 10000L;
    /**
     * Volatile, so a change made on one thread is seen by the others; shouldRetryFailures reports
     * its inverse.
     */
    public volatile boolean retryBlocked;

    public ApiManager(Context context) {
        this.context = context;
        // The thread is started before its looper is read, because getLooper waits for a running
        // thread. Priority 9 is passed when the thread is created.
        HandlerThread thread = new HandlerThread("GoogleApiHandler", 9);
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.availabilityChecker = new AvailabilityChecker();
        this.availabilityCache = new AvailabilityCache(availabilityChecker);
    }

    /** Checks Google Play services for a client, remembering the answer per client class. */
    public static final class AvailabilityCache {
        private final SparseIntArray results = new SparseIntArray();
        private final AvailabilityChecker checker;

        AvailabilityCache(AvailabilityChecker checker) {
            this.checker = checker;
        }

        public synchronized int getClientAvailability(Context context, Object client) {
            // Keyed by the hash of the client's class, so all clients of one class share one
            // answer until flush. Example: the first client of a class triggers one check that
            // returns 0, and 0 is stored. Later clients of that class then get 0 without a new
            // check.
            int key = client.getClass().hashCode();
            // -1 marks a missing entry; the stored availability codes are never negative.
            int cached = results.get(key, -1);
            if (cached != -1) {
                return cached;
            }
            int result = checker.getAvailabilityStatus(context);
            results.put(key, result);
            return result;
        }

        public synchronized void flush() {
            results.clear();
        }
    }

    /** Asks whether Google Play services is present and current (0 = success). */
    public static final class AvailabilityChecker {
        public int getAvailabilityStatus(Context context) {
            return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context);
        }
    }

    /** Records connection failures of the tracked keys, e.g. to show a resolution later. */
    public static class FailureTracker {
        public ConnectionResult lastFailure;
        public int lastSessionId;

        public void reportFailure(ConnectionResult result, int sessionId) {
            this.lastFailure = result;
            this.lastSessionId = sessionId;
        }
    }

    /**
     * Tries to resolve a failure for the given session (a resolution intent the user can act on);
     * false when there is none.
     */
    public boolean tryResolveFailure(ConnectionResult result, int sessionId) {
        // Only whether the result carries a resolution decides the answer; sessionId does not
        // affect it.
        return result.hasResolution();
    }

    public static Status createStatus(Object apiKey, ConnectionResult result) {
        // An ApiKey contributes its API name, giving for example "API: Foo is not available on
        // this device. Connection failed with: ...". Any other key contributes its String.valueOf
        // text, so a null key reads "null".
        String apiName = apiKey instanceof ApiKey ? ((ApiKey<?>) apiKey).getApiName() : String.valueOf(apiKey);
        return new Status(result, "API: " + apiName + " is not available on this device. Connection failed with: " + result);
    }

    public static Handler getHandler(ApiManager manager) {
        return manager.handler;
    }

    public static Context getContext(ApiManager manager) {
        return manager.context;
    }

    public static Map<Object, ClientConnectionTracker<?>> getClientMap(ApiManager manager) {
        return manager.clientMap;
    }

    public static Set<Object> getTrackedKeys(ApiManager manager) {
        return manager.trackedKeys;
    }

    public static AvailabilityCache getAvailabilityCache(ApiManager manager) {
        return manager.availabilityCache;
    }

    public static AvailabilityChecker getAvailabilityChecker(ApiManager manager) {
        return manager.availabilityChecker;
    }

    public static FailureTracker getFailureTracker(ApiManager manager) {
        return manager.failureTracker;
    }

    public static long getRetryDelay(ApiManager manager) {
        return manager.retryDelay;
    }

    public static long getTimeoutDelay(ApiManager manager) {
        return manager.timeoutDelay;
    }

    public static long getIdleTimeout(ApiManager manager) {
        return manager.idleTimeout;
    }

    public static boolean shouldRetryFailures(ApiManager manager) {
        return !manager.retryBlocked;
    }

    public static void setRetryBlocked(ApiManager manager, boolean blocked) {
        manager.retryBlocked = blocked;
    }

    public static Status getSignInRequiredStatus() {
        return SIGN_IN_REQUIRED_STATUS;
    }

    /**
     * One lock object shared by every manager in the process.
     */
    public static Object getLock() {
        return LOCK;
    }
}
