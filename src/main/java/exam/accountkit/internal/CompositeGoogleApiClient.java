package exam.accountkit.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

/**
 * CompositeGoogleApiClient is a composite wrapper for two separate connection controllers:
 * one for APIs that require sign-in (authenticated) and one for those that do not (anonymous).
 * This class distributes API calls, manages connection state, and dispatches callbacks accordingly.
 */
public final class CompositeGoogleApiClient implements ClientConnection {

    // Context for the application.
    public final Context context;
    // The listener for connection callbacks.
    public final SignInCallbacks callbacks;
    // Lock for synchronizing state.
    public final Lock lock;
    // Looper for posting tasks.
    public final Looper looper;
    
    // Client that provides the sign-in intent; may be null.
    public final Api.ApiClientInstance signInClient;
    
    // Controller for anonymous API calls.
    public final ConnectionController2 anonClient;
    // Controller for API calls that require sign-in.
    public final ConnectionController2 authClient;
    
    // Map of API keys to their corresponding controllers.
    public final Map<Api.ApiKey<?>, ConnectionController2> clientsByApi;
    
    // Extra bundle accumulated from connection data.
    public Bundle extra;
    // Listeners waiting for the sign-in flow to complete.
    public final Set<CompletionListener> pendingCallbacks;
    // Connection result from the anonymous controller.
    public ConnectionResult anonResult;
    // Connection result from the authenticated controller.
    public ConnectionResult authResult;
    // Flag reset on each connection attempt.
    public boolean notified;
    // Connection mode: 0 = none, 1 = sign-in, 2 = connect.
    public int connectionMode;

    /**
     * Constructs a new CompositeGoogleApiClient.
     *
     * @param context Application context.
     * @param callbacks The callback for connection lifecycle events.
     * @param lock The lock used for synchronizing state.
     * @param looper The Looper to be used for posting tasks.
     * @param availability The Availability service instance.
     * @param signedInApiClients Map of clients that require sign-in.
     * @param anonApiClients Map of clients that do not require sign-in.
     * @param signInClientSettings ClientSettings2 for sign-in.
     * @param signInClientBuilder Builder for the sign-in client.
     * @param signInClient The client that provides the sign-in intent.
     * @param signInCallbacks Callbacks for the authenticated controller.
     * @param anonCallbacks Callbacks for the anonymous controller.
     * @param signInOptionalMap Optional map for signed-in API usage.
     * @param anonOptionalMap Optional map for anonymous API usage.
     */
    public CompositeGoogleApiClient(
            Context context,
            SignInCallbacks callbacks,
            Lock lock,
            Looper looper,
            Availability availability,
            Map<Api.ApiKey<?>, Api.ApiClientInstance> signedInApiClients,
            Map<Api.ApiKey<?>, Api.ApiClientInstance> anonApiClients,
            ClientSettings2 signInClientSettings,
            Api.ClientBuilder<? extends ApiClient2, ClientSettings> signInClientBuilder,
            Api.ApiClientInstance signInClient,
            ArrayList<ApiCallbacks> signInCallbacks,
            ArrayList<ApiCallbacks> anonCallbacks,
            Map<Api<?>, Boolean> signInOptionalMap,
            Map<Api<?>, Boolean> anonOptionalMap
    ) {
        // Listeners are held weakly, so a listener no longer referenced elsewhere drops out
        // without being notified.
        this.pendingCallbacks = Collections.newSetFromMap(new WeakHashMap<CompletionListener, Boolean>());
        this.anonResult = null;
        this.authResult = null;
        this.notified = false;
        this.connectionMode = 0;
        this.context = context;
        this.callbacks = callbacks;
        this.lock = lock;
        this.looper = looper;
        this.signInClient = signInClient;
        // Create anonymous client connection controller.
        this.anonClient = new ConnectionController2(
                context,
                callbacks,
                lock,
                looper,
                availability,
                anonApiClients,
                null,
                anonOptionalMap,
                null,
                anonCallbacks,
                new AnonClientCallbacks(this, null)
        );
        // Create authenticated client connection controller.
        this.authClient = new ConnectionController2(
                context,
                callbacks,
                lock,
                looper,
                availability,
                signedInApiClients,
                signInClientSettings,
                signInOptionalMap,
                signInClientBuilder,
                signInCallbacks,
                new AuthClientCallbacks(this, null)
        );
        // Populate the map of API keys to connection controllers.
        Map<Api.ApiKey<?>, ConnectionController2> tempMap = new ArrayBackedMap<>();
        // Anonymous keys go in first and signed-in keys second, so a key present in both maps ends
        // up routed to the authenticated controller.
        for (Api.ApiKey<?> key : anonApiClients.keySet()) {
            tempMap.put(key, this.anonClient);
        }
        for (Api.ApiKey<?> key : signedInApiClients.keySet()) {
            tempMap.put(key, this.authClient);
        }
        // Routing is fixed at construction; APIs not in either map can never be executed through
        // this client.
        this.clientsByApi = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Merges the given bundle into the client's extra bundle.
     *
     * @param client The client to update.
     * @param extra The bundle to merge; may be null.
     */
    public static void mergeExtra(CompositeGoogleApiClient client, Bundle extra) {
        Bundle current = client.extra;
        // The first bundle is adopted as is rather than copied, so later merges write into that
        // same bundle object.
        if (current == null) {
            client.extra = extra;
            return;
        }
        if (extra != null) {
            // A null extra leaves the existing bundle unchanged.
            current.putAll(extra);
        }
    }

    /**
     * Retrieves the lock used for synchronizing connection state.
     *
     * @param client The client whose lock is returned.
     * @return The Lock instance.
     */
    public static Lock getLock(CompositeGoogleApiClient client) {
        return client.lock;
    }

    /**
     * Executes an ApiCallTask using the appropriate connection controller.
     *
     * @param apiCallTask The API call task to execute.
     * @param <A> The type of API options.
     * @param <T> The type of API call task.
     * @return The task returned by the controller, or the task itself if sign-in is required.
     */
    @Override
    public final <A extends Api.ApiOptions, T extends ApiCallTask<? extends ApiResult, A>> T execute(T apiCallTask) {
        // Throws through usesAuthClient when the task's API has no controller.
        if (usesAuthClient(apiCallTask)) {
            // Try to execute using authenticated client.
            if (hasAuthError()) {
                // If sign-in is required, fail the task with a sign-in required status.
                apiCallTask.setFailedResult(new Status(4, null, createPendingIntent()));
                return apiCallTask;
            } else {
                authClient.execute(new TaskApiCall<A>(apiCallTask));
                return apiCallTask;
            }
        } else {
            // Otherwise, execute using anonymous client.
            anonClient.execute(new TaskApiCall<A>(apiCallTask));
            return apiCallTask;
        }
    }

    /**
     * Enqueues an ApiCallTask using the appropriate connection controller.
     *
     * @param apiCallTask The API call task to dispatch.
     * @param <A> The API options type.
     * @param <R> The result type.
     * @param <T> The task type.
     * @return The given task.
     */
    @Override
    public final <A extends Api.ApiOptions, R extends ApiResult, T extends ApiCallTask<R, A>> T enqueue(T apiCallTask) {
        // If the task requires the authenticated client.
        if (usesAuthClient(apiCallTask)) {
            // Check if sign-in is required.
            if (hasAuthError()) {
                // Set status to indicate that sign-in is required.
                apiCallTask.setFailedResult(new Status(4, null, createPendingIntent()));
                // Same sign-in-required short circuit as execute, using status code 4.
                return apiCallTask;
            } else {
                // Otherwise, delegate to authenticated client.
                authClient.enqueue(new TaskApiCall<A>(apiCallTask));
                return apiCallTask;
            }
        } else {
            // Otherwise, delegate to anonymous client.
            anonClient.enqueue(new TaskApiCall<A>(apiCallTask));
            return apiCallTask;
        }
    }

    /**
     * Determines whether the specified ApiCallTask should use the authenticated client.
     *
     * @param task The ApiCallTask to analyze.
     * @return true if the authenticated client should be used; false otherwise.
     */
    public final boolean usesAuthClient(ApiCallTask<? extends ApiResult, ? extends Api.ApiOptions> task) {
        // Retrieve the key for the API required by the task.
        Api.ApiKey<?> key = task.getClientKey();
        // Look up the connection controller associated with this API key.
        ConnectionController2 controller = clientsByApi.get(key);
        // Ensure that the API is configured.
        Preconditions6.checkNotNull(controller, "GoogleApiClient is not configured to use the API required for this call.");
        // Return true if the controller is the authenticated client.
        return controller.equals(authClient);
    }

    /**
     * Forwards the call to both controllers.
     */
    @Override
    public final void syncClients() {
        // Anonymous first, then authenticated; both always run.
        anonClient.retryDisconnected();
        authClient.retryDisconnected();
    }

    /**
     * Not supported by this client.
     *
     * @return Never returns normally.
     * @throws UnsupportedOperationException Always.
     */
    @Override
    public final ConnectionResult blockingConnect() {
        // Callers must use connect and wait for callbacks instead.
        throw new UnsupportedOperationException();
    }

    /**
     * Initiates the connection for both anonymous and authenticated clients.
     */
    @Override
    public final void connect() {
        // Enter connect mode.
        connectionMode = 2;
        // Reset the flag for new connection attempts.
        notified = false;
        // Reset connection results.
        authResult = null;
        // Both results are cleared before either connect call so a stale outcome cannot complete
        // the new attempt.
        anonResult = null;
        // Initiate connection for anonymous client.
        anonClient.onConnectionAttempt();
        // Initiate connection for authenticated client.
        authClient.onConnectionAttempt();
    }

    /**
     * Notifies all pending callback listeners that the operation is completed.
     */
    public final void notifyListeners() {
        // Iterate over all pending callbacks and notify them.
        for (CompletionListener callback : pendingCallbacks) {
            // Listeners are notified while iterating the set; the set is cleared only after all
            // have run.
            callback.onComplete();
        }
        // Clear the set after notifying all callbacks.
        pendingCallbacks.clear();
    }

    /**
     * Indicates whether the client is currently in connect mode.
     *
     * @return true if connecting; false otherwise.
     */
    public final boolean isConnecting() {
        // Lock the state for safe reading.
        lock.lock();
        // Takes the lock again even when the caller already holds it, so the lock passed in must
        // be reentrant.
        try {
            // Return true if in connect mode.
            return this.connectionMode == 2;
        } finally {
            // Unlock after reading.
            lock.unlock();
        }
    }

    /**
     * Returns whether the anonymous client is connected and the authenticated client is
     * connected, requires sign-in, or a sign-in is in progress.
     *
     * @return true if connected; false otherwise.
     */
    @Override
    public final boolean isClientConnected() {
        // Lock the state for consistency.
        lock.lock();
        boolean connected;
        try {
            // Check if anonymous client is connected.
            boolean anonConnected = anonClient.isDisconnected();
            connected = false;
            if (anonConnected) {
                // With the anonymous client connected, the composite counts as connected if the
                // authenticated client is connected, needs sign-in, or a sign-in is running (mode
                // 1).
                if (!authClient.isDisconnected() && !hasAuthError() && this.connectionMode != 1) {
                    return connected;
                }
                connected = true;
            }
        } finally {
            // Unlock after checking.
            lock.unlock();
        }
        // Reached with false when the anonymous client is not connected.
        return connected;
    }

    /**
     * Starts a sign-in on the authenticated client if possible.
     *
     * @param connectionCallbacks The listener notified when the sign-in completes.
     * @return true if the sign-in was started; false otherwise.
     */
    @Override
    public final boolean maybeSignIn(CompletionListener connectionCallbacks) {
        // Lock the state for synchronization.
        lock.lock();
        // isConnecting and isClientConnected relock the same lock inside this locked section.
        try {
            // If not connecting and also not connected, or already signed in, return false.
            if ((!isConnecting() && !isClientConnected()) || authClient.isDisconnected()) {
                // Refuses when there is no connection attempt and nothing connected, or when the
                // authenticated client is already connected.
                return false;
            }
            // Add the callback to the pending callbacks.
            pendingCallbacks.add(connectionCallbacks);
            // If no mode is set yet, enter sign-in mode.
            if (connectionMode == 0) {
                // A running connect (mode 2) is kept so its final callbacks still fire; only an
                // idle client switches to sign-in mode.
                connectionMode = 1;
            }
            // Reset the authResult so that it is not used.
            this.authResult = null;
            // Trigger authentication client connection.
            authClient.onConnectionAttempt();
        } finally {
            // Unlock after modifications.
            lock.unlock();
        }
        // The listener was added before connect, so it is already registered when the attempt
        // completes.
        return true;
    }

    /**
     * Signs out of the authenticated client and notifies pending listeners.
     */
    @Override
    public final void maybeSignOut() {
        lock.lock();
        try {
            // Read before disconnecting so the choice below reflects the state at the start of
            // sign-out.
            boolean connecting = isConnecting();
            authClient.clearFailures();
            // Error code 4 marks sign-in as required.
            authResult = new ConnectionResult(4);
            if (connecting) {
                // While a connect is in progress, listener notification is deferred to the looper
                // instead of running inside the lock.
                new LooperHandler(looper).post(new SignOutTask(this));
            } else {
                notifyListeners();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Disconnects both clients, resets the state and notifies pending listeners.
     */
    @Override
    public final void disconnect() {
        // Runs without taking the lock, unlike the sign-in and sign-out paths.
        authResult = null;
        anonResult = null;
        connectionMode = 0;
        anonClient.clearFailures();
        authClient.clearFailures();
        // Listeners are notified after both controllers are disconnected.
        notifyListeners();
    }

    /**
     * Prints debugging information about both clients.
     *
     * @param prefix The prefix to add before each line.
     * @param fd The file descriptor for the dump.
     * @param writer The PrintWriter to write to.
     * @param args Additional arguments.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Append header for the authenticated client.
        writer.append(prefix).append("authClient").println(":");
        // Delegate debug dump to the authenticated client.
        authClient.dump(String.valueOf(prefix).concat("  "), fd, writer, args);
        // Append header for the anonymous client.
        writer.append(prefix).append("anonClient").println(":");
        // Delegate debug dump to the anonymous client.
        anonClient.dump(String.valueOf(prefix).concat("  "), fd, writer, args);
    }

    /**
     * Notifies the callbacks that the client is suspended. Resets connection results.
     * 
     * @param client The client to update.
     * @param cause The cause of suspension.
     * @param lostConnection Indicates whether the connection was lost.
     */
    public static void suspendConnection(CompositeGoogleApiClient client, int cause, boolean lostConnection) {
        // Notify that the connection is suspended.
        client.callbacks.onConnectionSuspended(cause, lostConnection);
        // Reset the connection results.
        client.authResult = null;
        client.anonResult = null;
    }

    /**
     * Checks the current connection results and dispatches success or failure callbacks.
     * 
     * @param client The client whose results are evaluated.
     */
    public static void handleSuccess(CompositeGoogleApiClient client) {
        // If the anonymous client connected successfully.
        if (isConnected(client.anonResult)) {
            // Succeeds once the anonymous client connected and the authenticated one either
            // connected or reported sign-in required.
            if (isConnected(client.authResult) || client.hasAuthError()) {
                // Handle different connection modes.
                int mode = client.connectionMode;
                // Mode 1 only notifies sign-in listeners; mode 2 also reports onConnected; mode 0
                // should not be reachable here.
                if (mode != 1) {
                    if (mode != 2) {
                        // Unexpected mode; log a warning.
                        Log.wtf("CompositeGAC", "Attempted to call success callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new AssertionError());
                    } else {
                        // Notify with extra bundle and trigger pending callbacks.
                        SignInCallbacks callbacks = client.callbacks;
                        Preconditions6.checkNotNull(callbacks);
                        callbacks.onConnected(client.extra);
                        client.notifyListeners();
                    }
                } else {
                    // For sign-in mode, notify listeners.
                    client.notifyListeners();
                }
                // Reset connection mode.
                client.connectionMode = 0;
            } else if (client.authResult != null) {
                // Handle error from the authenticated client.
                if (client.connectionMode == 1) {
                    client.notifyListeners();
                } else {
                    client.handleFailure(client.authResult);
                    // Disconnect the anonymous client.
                    client.anonClient.clearFailures();
                }
            }
        } else if (client.anonResult == null || !isConnected(client.authResult)) {
            // Both clients have finished with errors.
            if (client.anonResult != null && client.authResult != null) {
                // Choose which result to report by comparing the controllers' counters.
                ConnectionResult failureToReport = client.authClient.activeCount < client.anonClient.activeCount ? client.authResult : client.anonResult;
                client.handleFailure(failureToReport);
            }
        } else {
            // The anonymous client failed while the authenticated client connected.
            client.authClient.clearFailures();
            ConnectionResult failureToReport = client.anonResult;
            // Never null here, since this branch needs a non-null anonymous result that did not
            // connect.
            Preconditions6.checkNotNull(failureToReport);
            client.handleFailure(failureToReport);
        }
    }

    /**
     * Checks whether the given result represents a successful connection.
     *
     * @param result The connection result to check.
     * @return true if connected; false otherwise.
     */
    public static boolean isConnected(ConnectionResult result) {
        // Return true if result is non-null and indicates success.
        return result != null && result.isSuccess();
    }

    /**
     * Dispatches the failure callbacks for the current connection mode.
     *
     * @param result The failed connection result.
     */
    public final void handleFailure(ConnectionResult result) {
        // Handle failure based on the current connection mode.
        switch (this.connectionMode) {
            // Sign-in mode never calls onConnectionFailed; only pending listeners learn of the
            // failure.
            case 1:
                // For sign-in mode, notify listeners.
                notifyListeners();
                break;
            case 2:
                // For connect mode, notify callbacks with failure and trigger pending callbacks.
                callbacks.onConnectionFailed(result);
                notifyListeners();
                break;
            // Mode 0 here means callbacks arrived after disconnect; nothing is reported beyond the
            // log.
            default:
                // Unexpected mode; log a warning.
                Log.wtf("CompositeGAC", "Attempted to call failure callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new Exception());
                break;
        }

        // Reset the connection mode after handling failure.
        this.connectionMode = 0;
    }

    /**
     * Creates a PendingIntent for SIGN_IN_REQUIRED error handling.
     *
     * @return A PendingIntent or null if no sign-in client is configured.
     */
    public final PendingIntent createPendingIntent() {
        // If no sign-in client exists, return null.
        if (signInClient == null) {
            // The status then carries no resolution intent.
            return null;
        }
        // Obtain a unique code for the PendingIntent based on the callbacks identity.
        int requestCode = System.identityHashCode(callbacks);
        return PendingIntent.getActivity(context, requestCode, signInClient.getSignInIntent(), PendingIntentFlags.BASE_FLAGS | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Returns whether the authenticated client reported that sign-in is required.
     *
     * @return true if the authenticated result has error code 4; false otherwise.
     */
    public final boolean hasAuthError() {
        // Check if sign-in is required.
        ConnectionResult errorResult = this.authResult;
        // Only code 4 counts; any other failure code does not mark sign-in as required.
        return errorResult != null && errorResult.getErrorCode() == 4;
    }

    /**
     * Creates a CompositeGoogleApiClient based on the provided parameters.
     * Separates client entries into two maps: authenticated and anonymous.
     *
     * @param context The application context.
     * @param listener SignInCallbacks for lifecycle events.
     * @param lock The lock for synchronization.
     * @param looper The Looper for posting tasks.
     * @param availability The Availability service.
     * @param apiClientsByApi Map of API keys to clients.
     * @param clientSettings Client settings for sign-in; may be null.
     * @param isOptionalApiMap Map of optional APIs.
     * @param clientBuilder Builder for the sign-in client.
     * @param apiCallbacks List of ApiCallbacks for lifecycle events.
     * @return A new CompositeGoogleApiClient.
     */
    public static CompositeGoogleApiClient create(
            Context context,
            SignInCallbacks listener,
            Lock lock,
            Looper looper,
            Availability availability,
            Map<Api.ApiKey<?>, Api.ApiClientInstance> apiClientsByApi,
            ClientSettings2 clientSettings,
            Map<Api<?>, Boolean> isOptionalApiMap,
            Api.ClientBuilder<? extends ApiClient2, ClientSettings> clientBuilder,
            ArrayList<ApiCallbacks> apiCallbacks
    ) {
        // Prepare maps for authenticated and anonymous clients.
        Map<Api.ApiKey<?>, Api.ApiClientInstance> signedInApiClients = new ArrayBackedMap<>();
        Map<Api.ApiKey<?>, Api.ApiClientInstance> anonApiClients = new ArrayBackedMap<>();
        // Variable to hold the client that provides sign-in.
        Api.ApiClientInstance signInClient = null;

        // Separate the clients based on sign-in requirements.
        for (Map.Entry<Api.ApiKey<?>, Api.ApiClientInstance> entry : apiClientsByApi.entrySet()) {
            Api.ApiClientInstance client = entry.getValue();
            // Remember the client that provides sign-in.
            if (true == client.providesSignIn()) {
                signInClient = client;
            }
            // If the client requires sign-in, add to authenticated map.
            if (client.requiresSignIn()) {
                // The split depends only on requiresSignIn; providing sign-in does not place a
                // client in either map.
                signedInApiClients.put(entry.getKey(), client);
            } else {
                // Otherwise, add to anonymous map.
                anonApiClients.put(entry.getKey(), client);
            }
        }

        // Ensure at least one API requires sign-in.
        Preconditions6.checkState(!signedInApiClients.isEmpty(), "CompositeGoogleApiClient should not be used without any APIs that require sign-in.");

        // Prepare mapping for optional APIs for sign-in and anonymous scenarios.
        Map<Api<?>, Boolean> signInOptionalMap = new ArrayBackedMap<>();
        Map<Api<?>, Boolean> anonOptionalMap = new ArrayBackedMap<>();

        // Iterate over optional APIs to assign them to appropriate client maps.
        for (Api<?> api : isOptionalApiMap.keySet()) {
            Api.ApiKey<?> key = api.getKey();
            // Signed-in keys are checked first, matching the constructor's routing precedence.
            if (signedInApiClients.containsKey(key)) {
                // Add to sign-in optional map.
                signInOptionalMap.put(api, isOptionalApiMap.get(api));
            } else if (anonApiClients.containsKey(key)) {
                // Add to anonymous optional map.
                anonOptionalMap.put(api, isOptionalApiMap.get(api));
            } else {
                // Throw error if API is missing from both maps.
                throw new IllegalStateException("Each API in the isOptionalMap must have a corresponding client in the clients map.");
            }
        }

        // Prepare lists for sign-in and anonymous API callbacks.
        ArrayList<ApiCallbacks> signInCallbacks = new ArrayList<>();
        ArrayList<ApiCallbacks> anonCallbacks = new ArrayList<>();
        int size = apiCallbacks.size();
        for (int i = 0; i < size; i++) {
            ApiCallbacks cb = apiCallbacks.get(i);
            // Callbacks are matched by their api against the split optional maps, so a callback
            // whose API is absent from isOptionalApiMap makes creation throw.
            if (signInOptionalMap.containsKey(cb.apiClient)) {
                // Add callback to sign-in list.
                signInCallbacks.add(cb);
            } else if (anonOptionalMap.containsKey(cb.apiClient)) {
                // Add callback to anonymous list.
                anonCallbacks.add(cb);
            } else {
                // Throw error if callback is not associated with any client.
                throw new IllegalStateException("Each ClientCallbacks must have a corresponding API in the isOptionalMap");
            }
        }
        return new CompositeGoogleApiClient(
                context,
                listener,
                lock,
                looper,
                availability,
                signedInApiClients,
                anonApiClients,
                clientSettings,
                clientBuilder,
                signInClient,
                signInCallbacks,
                anonCallbacks,
                signInOptionalMap,
                anonOptionalMap
        );
    }

    /**
     * Static accessors give the controller callback classes access to this client's state; none of
     * them take the lock.
     */
    public static boolean isNotified(CompositeGoogleApiClient client) {
        return client.notified;
    }

    public static ConnectionController2 getAnonClient(CompositeGoogleApiClient client) {
        return client.anonClient;
    }

    public static ConnectionController2 getAuthClient(CompositeGoogleApiClient client) {
        return client.authClient;
    }

    public static void setAnonResult(CompositeGoogleApiClient client, ConnectionResult result) {
        client.anonResult = result;
    }

    /**
     * Writes the result directly with no lock; callers must already hold the client's lock when it
     * matters.
     */
    public static void setAuthResult(CompositeGoogleApiClient client, ConnectionResult result) {
        client.authResult = result;
    }

    public static void setNotified(CompositeGoogleApiClient client, boolean notified) {
        client.notified = notified;
    }

    public static ConnectionResult getAuthResult(CompositeGoogleApiClient client) {
        return client.authResult;
    }
}
