/*
 * Drives one connection attempt for a set of API clients in two steps, tracked by connectionStep.
 * connect resets per-attempt state, builds a callback per API, creates a sign-in client when
 * sign-in is needed and submits a SignInTask. The sign-in outcome, passed to onSignInResult, leads
 * to startServiceBindings, which enters step 1 and submits a ServiceBindTask. In step 1 each
 * client result and onConnected counts down remainingConnections through tryCompleteStep. Reaching
 * zero either reports the best recorded failure through handleFailure or finishes in
 * connectClients. Per-API results live in the hub's pendingFailures map, which the binding step,
 * connectClients and collectScopes all consult.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

public final class ConnectionController implements ClientConnectionState {
    /**
     * Shared hub: clientCallbacks holds one client instance per API key and pendingFailures holds
     * per-API results. The disconnector and statusManager receive queued requests and the final
     * outcome.
     */
    public final ConnectionController2 clientHub;
    public final Map<Api<?>, Boolean> clientRequirements;
    /**
     * Failure picked by recordResult, to be reported when step 1 ends. errorCode holds the API
     * priority it came from, not an error code, and a later result replaces it only if that
     * priority is strictly lower.
     */
    public ConnectionResult connectionResult;
    public final Context context;
    public int errorCode;
    public AccountAccessor accountAccessor;
    public SignInApiClient apiClient;
    /**
     * 0 while sign-in is being resolved, 1 once startServiceBindings runs; checkStep fails the
     * attempt when a callback belongs to the other step.
     */
    public int connectionStep = 0;
    public boolean autoSignIn;
    public final Availability availability;
    public final Api.ClientBuilder<? extends SignInApiClient, ClientSettings> clientBuilder;
    public final Bundle connectionHints = new Bundle();
    /**
     * Keys of APIs that need sign-in and are marked required; failUnresolvedClients gives each one
     * that has no result the code 17.
     */
    public final Set<Api.ApiKey> signInRequiredClients = new HashSet();
    public final ClientSettings2 clientSettings;
    public boolean hasResolvedAccount;
    public boolean hasSavedAccount;
    /**
     * Futures of the submitted tasks; cancelPendingTasks interrupts and drops them on failure or
     * disconnect.
     */
    public final ArrayList<Future<?>> pendingTasks = new ArrayList<>();

    /**
     * Callbacks still expected in the current step, counted down by tryCompleteStep; set to the
     * number of client instances on entering each step.
     */
    public int remainingConnections;

    public final Lock lock;

    /**
     * Stays true only if every API that requires sign-in is marked required; when false,
     * isSignInRecoverable makes a failed sign-in fatal.
     */
    public boolean signInAllowed;

    /**
     * True when some API requires sign-in and no API has priority 1; then a sign-in client is
     * built and bindings wait for a resolved account.
     */
    public boolean signInRequired;

    public ConnectionController(ConnectionController2 clientHub, ClientSettings2 clientSettings, Map<Api<?>, Boolean> clientRequirements, Availability availability, Api.ClientBuilder<? extends SignInApiClient, ClientSettings> clientBuilder, Lock lock, Context context)
    {
        this.clientHub = clientHub;
        this.clientSettings = clientSettings;
        this.clientRequirements = clientRequirements;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    @Override
    public final void onConnectionAttempt() {
    }

    @Override
    public final boolean disconnect() {
        cancelPendingTasks();
        closeApiClient(true);
        this.clientHub.connectFailed(null);
        return true;
    }

    @Override
    public final void connect() {
        // Every per-attempt flag and the hub's pendingFailures are cleared, so a repeated connect
        // starts from step 0 with no leftover results.
        this.connectionStep = 0;
        this.clientHub.pendingFailures.clear();
        this.signInRequired = false;
        this.connectionResult = null;
        this.signInAllowed = true;
        this.hasResolvedAccount = false;
        this.hasSavedAccount = false;
        Map hashMap = new HashMap();
        boolean hasFirstPriorityApi = false;
        // Each API must have a client instance in the hub, otherwise checkNotNull fails. Its
        // requirement flag decides whether needing sign-in is tolerated or forbids recovery from a
        // failed sign-in.
        for (Api<?> api : this.clientRequirements.keySet()) {
            Api.ApiInstance apiInstance = this.clientHub.clientCallbacks.get(api.getKey());
            Preconditions6.checkNotNull(apiInstance);
            Api.ApiInstance instance = apiInstance;
            hasFirstPriorityApi |= api.getApiType().getPriority() == 1;
            boolean booleanValue = this.clientRequirements.get(api).booleanValue();
            if (instance.requiresSignIn()) {
                this.signInRequired = true;
                if (booleanValue) {
                    this.signInRequiredClients.add(api.getKey());
                } else {
                    this.signInAllowed = false;
                }
            }
            hashMap.put(instance, new ClientResultCallback(this, api, booleanValue));
        }
        // Any API whose type has priority 1 cancels sign-in for the whole attempt, even when other
        // clients require it.
        if (hasFirstPriorityApi) {
            this.signInRequired = false;
        }
        if (this.signInRequired) {
            Preconditions6.checkNotNull(this.clientSettings);
            Preconditions6.checkNotNull(this.clientBuilder);
            // The client id is the identity hash of the hub's disconnector, tying the sign-in
            // client to that object.
            this.clientSettings.setClientId(System.identityHashCode(this.clientHub.disconnector));
            ResultCallbacks callbacks = new ResultCallbacks(this);
            Api.ClientBuilder<? extends SignInApiClient, ClientSettings> builder = this.clientBuilder;
            Context clientContext = this.context;
            Looper looper = this.clientHub.disconnector.getLooper();
            ClientSettings2 settings = this.clientSettings;
            // The same ResultCallbacks instance serves as both listener arguments, and the client
            // runs on the disconnector's looper.
            this.apiClient = (SignInApiClient) builder.build(clientContext, looper, settings, settings.getScopes(), callbacks, callbacks);
        }
        // startServiceBindings does nothing until this count drops to zero, so step 0 needs one
        // count-down per client instance before bindings start.
        this.remainingConnections = this.clientHub.clientCallbacks.size();
        this.pendingTasks.add(Executors.getExecutor().submit(new SignInTask(this, hashMap)));
    }

    @Override
    public final <A extends Api.ApiOptions, T extends ApiCall<? extends Result, A>> T executeRequest(T t) {
        // Requests cannot run while connecting; only enqueueRequest accepts them.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final <A extends Api.ApiOptions, R extends Result, T extends ApiCall<R, A>> T enqueueRequest(T t) {
        // The request is added to the disconnector's requests list and returned unchanged.
        this.clientHub.disconnector.requests.add(t);
        return t;
    }

    @Override
    public final void onClientResult(ConnectionResult result, Api<?> api, boolean requirement) {
        // Accepted only in step 1. The result is recorded, and the callback that ends the
        // countdown with no recorded failure triggers connectClients.
        if (checkStep(1)) {
            recordResult(result, api, requirement);
            if (tryCompleteStep()) {
                connectClients();
            }
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        if (checkStep(1)) {
            // Hints are merged into connectionHints, which connectClients passes on; this callback
            // also uses up one step-1 count.
            if (bundle != null) {
                this.connectionHints.putAll(bundle);
            }
            if (tryCompleteStep()) {
                connectClients();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // A suspension during connecting fails the whole attempt with code 8, whatever the
        // argument.
        handleFailure(new ConnectionResult(8, null));
    }

    public final void closeApiClient(boolean disconnectIfConnected) {
        // Only the sign-in client is touched. It is disconnected when asked and still connected,
        // then cleared, and the account accessor is dropped; the apiClient field keeps its
        // reference.
        SignInApiClient client = this.apiClient;
        if (client != null) {
            if (client.isConnected() && disconnectIfConnected) {
                client.disconnect();
            }
            this.apiClient.clear();
            Preconditions6.checkNotNull(this.clientSettings);
            this.accountAccessor = null;
        }
    }

    public final void handleFailure(ConnectionResult result) {
        cancelPendingTasks();
        // The sign-in client stays connected when the result has a resolution and is disconnected
        // otherwise. This happens before the hub and the status manager hear of the failure.
        closeApiClient(!result.hasResolution());
        this.clientHub.connectFailed(result);
        this.clientHub.statusManager.onFailure(result);
    }

    // Keeps the failure of the highest-priority API; lower values win.
    public final void recordResult(ConnectionResult result, Api<?> api, boolean requirement) {
        int priority = api.getApiType().getPriority();
        // A result is eligible when its API is optional, it carries a resolution, or availability
        // has a resolution intent for its code. Example: with a recorded failure at priority 2, an
        // eligible result at priority 1 replaces it, while another at priority 2 does not.
        if ((!requirement || result.hasResolution() || this.availability.getErrorResolutionIntent(result.getErrorCode()) != null) && (this.connectionResult == null || priority < this.errorCode)) {
            this.connectionResult = result;
            this.errorCode = priority;
        }
        // Every result is stored under its API key whether or not it became connectionResult, so
        // later steps treat that API as already answered.
        this.clientHub.pendingFailures.put(api.getKey(), result);
    }

    public final void startServiceBindings() {
        // Runs only after the step-0 countdown reaches zero, and only when sign-in is not needed
        // or the account has been resolved.
        if (this.remainingConnections == 0) {
            if (!this.signInRequired || this.hasResolvedAccount) {
                ArrayList arrayList = new ArrayList();
                this.connectionStep = 1;
                this.remainingConnections = this.clientHub.clientCallbacks.size();
                for (Api.ApiKey apiKey : this.clientHub.clientCallbacks.keySet()) {
                    // APIs that already have a result are not bound, but each still counts down.
                    // Example: three clients with one recorded result leave a count of 2 for the
                    // bind callbacks. If every client has a result, the last count-down can finish
                    // the step right here.
                    if (!this.clientHub.pendingFailures.containsKey(apiKey)) {
                        arrayList.add(this.clientHub.clientCallbacks.get(apiKey));
                    } else if (tryCompleteStep()) {
                        connectClients();
                    }
                }
                // No task is submitted when every client already has a result.
                if (!arrayList.isEmpty()) {
                    this.pendingTasks.add(Executors.getExecutor().submit(new ServiceBindTask(this, arrayList)));
                }
            }
        }
    }

    public final void failUnresolvedClients() {
        // Gives up on sign-in: no scopes are required any longer, and each required sign-in client
        // without a result gets code 17. Existing results are kept.
        this.signInRequired = false;
        this.clientHub.disconnector.requiredScopes = Collections.emptySet();
        for (Api.ApiKey apiKey : this.signInRequiredClients) {
            if (!this.clientHub.pendingFailures.containsKey(apiKey)) {
                this.clientHub.pendingFailures.put(apiKey, new ConnectionResult(17, null));
            }
        }
    }

    public final boolean isSignInRecoverable(ConnectionResult result) {
        // Recoverable only if no API forbade a failed sign-in and the result has no resolution of
        // its own.
        return this.signInAllowed && !result.hasResolution();
    }

    public final boolean tryCompleteStep() {
        // Example: a count of 1 becomes 0, and with no recorded failure the step is complete and
        // true is returned. A count that drops below zero means an extra callback and fails the
        // attempt with code 8.
        int i = this.remainingConnections - 1;
        this.remainingConnections = i;
        if (i > 0) {
            return false;
        }
        if (i < 0) {
            Log.w("GACConnecting", this.clientHub.disconnector.describe());
            Log.wtf("GACConnecting", "GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.", new Exception());
            handleFailure(new ConnectionResult(8, null));
            return false;
        } else if (this.connectionResult == null) {
            return true;
        } else {
            // The hub's activeCount receives the priority of the API whose failure is reported.
            this.clientHub.activeCount = this.errorCode;
            handleFailure(this.connectionResult);
            return false;
        }
    }

    public final boolean checkStep(int step) {
        // A callback for the wrong step logs the controller state and fails the attempt with code
        // 8; returning false tells the caller to skip its work.
        if (this.connectionStep == step) {
            return true;
        }
        Log.w("GACConnecting", this.clientHub.disconnector.describe());
        String valueOf = String.valueOf(this);
        Log.w("GACConnecting", new StringBuilder(valueOf.length() + 23).append("Unexpected callback in ").append(valueOf).toString());
        int remaining = this.remainingConnections;
        StringBuilder sb = new StringBuilder(33);
        sb.append("mRemainingConnections=");
        sb.append(remaining);
        Log.w("GACConnecting", sb.toString());
        String currentStep = stepName(this.connectionStep);
        String receivedStep = stepName(step);
        StringBuilder message = new StringBuilder(currentStep.length() + 70 + receivedStep.length());
        message.append("GoogleApiClient connecting is in step ");
        message.append(currentStep);
        message.append(" but received callback for step ");
        message.append(receivedStep);
        new Exception();
        message.toString();
        handleFailure(new ConnectionResult(8, null));
        return false;
    }

    public final void connectClients() {
        // The hub's disconnect is called first, and ConnectTask goes to the executor before the
        // sign-in client is dealt with.
        this.clientHub.disconnect();
        Executors.getExecutor().execute(new ConnectTask(this));
        SignInApiClient client = this.apiClient;
        if (client != null) {
            // With a saved account, the sign-in client signs in using the resolved accessor and
            // the auto sign-in flag. Either way it is then closed without disconnecting.
            if (this.hasSavedAccount) {
                AccountAccessor accessor = this.accountAccessor;
                Preconditions6.checkNotNull(accessor);
                client.signIn(accessor, this.autoSignIn);
            }
            closeApiClient(false);
        }
        // Every API with an entry in pendingFailures has its client instance disconnected.
        for (Api.ApiKey apiKey : this.clientHub.pendingFailures.keySet()) {
            Api.ApiInstance apiInstance = this.clientHub.clientCallbacks.get(apiKey);
            Preconditions6.checkNotNull(apiInstance);
            ((Api.ApiInstance) apiInstance).disconnect();
        }
        // Empty hints are reported as null.
        this.clientHub.statusManager.onComplete(!this.connectionHints.isEmpty() ? this.connectionHints : null);
    }

    public final void cancelPendingTasks() {
        ArrayList<Future<?>> arrayList = this.pendingTasks;
        int size = arrayList.size();
        // cancel(true) also interrupts tasks that are already running; clearing the list
        // afterwards means each future is cancelled only once.
        for (int i = 0; i < size; i++) {
            arrayList.get(i).cancel(true);
        }
        this.pendingTasks.clear();
    }

    public static final String stepName(int i) {
        // Step 0 maps to STEP_SERVICE_BINDINGS_AND_SIGN_IN, and every other value maps to
        // STEP_GETTING_REMOTE_SERVICE.
        return i != 0 ? "STEP_GETTING_REMOTE_SERVICE" : "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
    }

    public static Set collectScopes(ConnectionController accountAccessor) {
        // Without client settings, no scopes are requested.
        if (accountAccessor.clientSettings == null) {
            return Collections.emptySet();
        }
        // A new set starts from the required scopes. It gains the scopes of each API in the
        // settings' requirements that has no entry in pendingFailures.
        HashSet hashSet = new HashSet(accountAccessor.clientSettings.getRequiredScopes());
        Map requirements = accountAccessor.clientSettings.getClientRequirements();
        Iterator it = requirements.keySet().iterator();
        while (it.hasNext()) {
            Api api = (Api) it.next();
            if (!accountAccessor.clientHub.pendingFailures.containsKey(api.getKey())) {
                hashSet.addAll(((ClientRequirement) requirements.get(api)).scopes);
            }
        }
        return hashSet;
    }

    public static void onSignInResult(ConnectionController accountAccessor, SignInOutcome baseRequest) {
        // Handles the step-0 outcome in three ways. Full success stores the resolved account
        // details and starts bindings. A recoverable sign-in failure drops the unresolved sign-in
        // clients and starts bindings anyway. Anything else fails the attempt.
        if (accountAccessor.checkStep(0)) {
            ConnectionResult result = baseRequest.getConnectionResult();
            if (result.isSuccess()) {
                SignInResponse response = baseRequest.getSignInResponse();
                Preconditions6.checkNotNull(response);
                SignInResponse resolveAccountResponse = (SignInResponse) response;
                ConnectionResult resolveResult = resolveAccountResponse.getConnectionResult();
                // A sign-in that succeeds but fails to resolve the account is logged as unexpected
                // and reported as the failure.
                if (!resolveResult.isSuccess()) {
                    String valueOf = String.valueOf(resolveResult);
                    String concat = "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(valueOf));
                    Exception exception = new Exception();
                    Log.wtf("GACConnecting", concat, exception);
                    accountAccessor.handleFailure(resolveResult);
                    return;
                }
                accountAccessor.hasResolvedAccount = true;
                AccountAccessor accessor = resolveAccountResponse.getAccountAccessor();
                Preconditions6.checkNotNull(accessor);
                accountAccessor.accountAccessor = (AccountAccessor) accessor;
                accountAccessor.hasSavedAccount = resolveAccountResponse.hasSavedAccount();
                accountAccessor.autoSignIn = resolveAccountResponse.isAutoSignIn();
                accountAccessor.startServiceBindings();
            } else if (accountAccessor.isSignInRecoverable(result)) {
                accountAccessor.failUnresolvedClients();
                accountAccessor.startServiceBindings();
            } else {
                accountAccessor.handleFailure(result);
            }
        }
    }

    /**
     * These static helpers forward to the controller's members for callers that hold only the
     * controller.
     */
    public static void recordResultFor(ConnectionController controller, ConnectionResult result, Api api, boolean requirement) {
        controller.recordResult(result, api, requirement);
    }

    public static ConnectionController2 getClientHub(ConnectionController controller) {
        return controller.clientHub;
    }

    public static void startServiceBindingsFor(ConnectionController controller) {
        controller.startServiceBindings();
    }

    public static ConnectionSettings getClientSettings(ConnectionController controller) {
        return controller.clientSettings;
    }

    public static Lock getLock(ConnectionController controller) {
        return controller.lock;
    }

    public static boolean isSignInRequired(ConnectionController controller) {
        return controller.signInRequired;
    }

    public static void failUnresolvedFor(ConnectionController controller) {
        controller.failUnresolvedClients();
    }

    public static AccountAccessor getAccountAccessor(ConnectionController controller) {
        return controller.accountAccessor;
    }

    public static boolean isStepComplete(ConnectionController controller) {
        return controller.tryCompleteStep();
    }

    public static SignInApiClient getApiClient(ConnectionController controller) {
        return controller.apiClient;
    }

    // The step argument is ignored; the sign-in step is always checked.
    public static boolean isStepIdle(ConnectionController controller, int value) {
        return controller.checkStep(0);
    }

    public static Context getContext(ConnectionController controller) {
        return controller.context;
    }

    public static void handleFailureFor(ConnectionController controller, ConnectionResult result) {
        controller.handleFailure(result);
    }

    public static boolean isSignInRecoverableFor(ConnectionController controller, ConnectionResult result) {
        return controller.isSignInRecoverable(result);
    }

    public static Availability getAvailability(ConnectionController controller) {
        return controller.availability;
    }
}
