/*
 * Routes API calls and connection callbacks to whichever ClientConnectionState object is current,
 * and swaps that object as the connection moves between IdleState, a ConnectionController state
 * and DisconnectedState. The callbacks onConnected, onConnectionSuspended and recordResult take
 * the shared lock before they delegate. Each transition method replaces currentState, calls
 * connect() on the new state and signals the condition, all under the same lock. blockingConnect
 * waits on that condition until the state is no longer a ConnectionController. Work for the looper
 * thread goes to a CallbackHandler, with message 1 for tasks and 2 for exceptions.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ConnectionController2
implements ConnectionApi,
OnConnectionFailedListener {

    public final Context context;
    public final Lock lock;
    public final Availability clientSettings;
    public final Map<Api.ApiKey<?>, Api.ApiClientInstance> clientCallbacks;
    public final ClientSettings2 clientHelper;
    public final Map<Api<?>, Boolean> clientFlags;
    public final Api.ClientBuilder<? extends ApiClient2, ClientSettings> clientBuilder;
    @NotOnlyInitialized
    public volatile ClientConnectionState currentState;
    public final SignInCallbacks disconnector;
    public final StatusManager statusManager;
    public final CallbackHandler handler;
    /**
     * Made from the shared lock and signalled after every state replacement, so blockingConnect
     * can check the state again.
     */
    public final Condition condition;
    public int activeCount;
    /**
     * Emptied by clearFailures only when the current state's disconnect() returns true.
     */
    public final Map<Api.ApiKey<?>, ConnectionResult> pendingFailures = new HashMap<>();
    /**
     * Last failure passed to connectFailed. blockingConnect returns it when its wait ends in a
     * state that is neither connecting nor DisconnectedState.
     */
    public ConnectionResult lastError = null;

    @Override
    public final boolean isDisconnected() {
        return this.currentState instanceof DisconnectedState;
    }

    @Override
    public final <A extends Api.ApiOptions, R extends Result, T extends ApiCall<R, A>> T enqueue(T t) {
        t.validate();
        this.currentState.enqueueRequest(t);
        return t;
    }

    /**
     * Starts an attempt through the current state, then waits as long as the state is a
     * ConnectionController. Once the wait ends, DisconnectedState gives RESULT_SUCCESS, a recorded
     * lastError is returned as it is, and otherwise a result with code 13 is returned.
     */
    @Override
    public final ConnectionResult blockingConnect() {
        this.onConnectionAttempt();
        while (this.currentState instanceof ConnectionController) {
            try {
                this.condition.await();
                continue;
            }
            catch (InterruptedException interruptedException) {
                // Setting the interrupt flag again keeps the interruption visible to callers,
                // because the exception is handled here and a result with code 15 is returned.
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (this.currentState instanceof DisconnectedState) {
            return ConnectionResult.RESULT_SUCCESS;
        }
        if (this.lastError != null) {
            return this.lastError;
        }
        return new ConnectionResult(13, null);
    }

    @Override
    public final void onConnectionClosed() {
    }

    @Override
    public final boolean canHandle(ConnectionListener listener) {
        return false;
    }

    /**
     * For each API key in clientFlags, prints its name and then the dump of the client registered
     * under its client key, indented two more spaces; a missing client fails the null check.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        String innerPrefix = String.valueOf(prefix).concat("  ");
        printWriter.append(prefix).append("mState=").println(this.currentState);
        for (Api<?> api : this.clientFlags.keySet()) {
            printWriter.append(prefix).append(api.getName()).println(":");
            Api.ApiClientInstance apiClientInstance = this.clientCallbacks.get(api.getClientKey());
            Preconditions6.checkNotNull(apiClientInstance);
            ((Api.ApiClientInstance)apiClientInstance).dump(innerPrefix, fileDescriptor, printWriter, args);
        }
    }

    /**
     * Holding the lock means a client result cannot interleave with a state replacement, since
     * every transition takes the same lock.
     */
    @Override
    public final void recordResult(ConnectionResult connectionResult, Api<?> api, boolean flag) {
        this.lock.lock();
        try {
            this.currentState.onClientResult(connectionResult, api, flag);
            return;
        }
        finally {
            this.lock.unlock();
        }
    }

    /**
     * Only a DisconnectedState can retry; in any other state the call does nothing.
     */
    @Override
    public final void retryDisconnected() {
        if (this.currentState instanceof DisconnectedState) {
            ((DisconnectedState)this.currentState).retry();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.lock.lock();
        try {
            this.currentState.onConnectionSuspended(cause);
            return;
        }
        finally {
            this.lock.unlock();
        }
    }

    /**
     * Registers this controller as the helper on each ApiCallbacks in the list, builds the handler
     * on the given looper and the condition from the given lock, and starts in IdleState.
     */
    public ConnectionController2(Context context, SignInCallbacks signInCallbacks, Lock lock, Looper looper, Availability availability, Map<Api.ApiKey<?>, Api.ApiClientInstance> clientCallbacks, ClientSettings2 clientSettings2, Map<Api<?>, Boolean> clientFlags, Api.ClientBuilder<? extends ApiClient2, ClientSettings> abstractClientBuilder, ArrayList<ApiCallbacks> callbacksList, StatusManager statusManager) {
        this.context = context;
        this.lock = lock;
        this.clientSettings = availability;
        this.clientCallbacks = clientCallbacks;
        this.clientHelper = clientSettings2;
        this.clientFlags = clientFlags;
        this.clientBuilder = abstractClientBuilder;
        this.disconnector = signInCallbacks;
        this.statusManager = statusManager;
        int size = callbacksList.size();
        for (int i = 0; i < size; ++i) {
            callbacksList.get(i).setHelper(this);
        }
        this.handler = new CallbackHandler(this, looper);
        this.condition = lock.newCondition();
        this.currentState = new IdleState(this);
    }

    /**
     * Example: while blockingConnect waits, a failure X arrives. lastError becomes X, the state
     * becomes IdleState, and waiters wake. Since IdleState is neither connecting nor
     * DisconnectedState, blockingConnect returns X.
     */
    public final void connectFailed(ConnectionResult connectionResult) {
        this.lock.lock();
        try {
            this.lastError = connectionResult;
            this.currentState = new IdleState(this);
            this.currentState.connect();
            this.condition.signalAll();
            return;
        }
        finally {
            this.lock.unlock();
        }
    }

    /**
     * The message carries the task with what=1; postException uses what=2 for exceptions.
     */
    public final void postCallback(PackageTaskBase packageTaskBase) {
        Message message = this.handler.obtainMessage(1, packageTaskBase);
        this.handler.sendMessage(message);
    }

    @Override
    public final <A extends Api.ApiOptions, T extends ApiCall<? extends Result, A>> T execute(T t) {
        t.validate();
        return this.currentState.executeRequest(t);
    }

    @Override
    public final void onConnectionAttempt() {
        this.currentState.onConnectionAttempt();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.lock.lock();
        try {
            this.currentState.onConnected(bundle);
            return;
        }
        finally {
            this.lock.unlock();
        }
    }

    public final void postException(RuntimeException runtimeException) {
        Message message = this.handler.obtainMessage(2, runtimeException);
        this.handler.sendMessage(message);
    }

    public static ClientConnectionState stateOf(ConnectionController2 connectionController2) {
        return connectionController2.currentState;
    }

    public static Lock lockOf(ConnectionController2 connectionController2) {
        return connectionController2.lock;
    }

    /**
     * Clears the sign-in callbacks before entering DisconnectedState, which blockingConnect
     * reports as success.
     */
    public final void disconnect() {
        this.lock.lock();
        try {
            this.disconnector.clearCallbacks();
            this.currentState = new DisconnectedState(this);
            this.currentState.connect();
            this.condition.signalAll();
            return;
        }
        finally {
            this.lock.unlock();
        }
    }

    /**
     * Builds a new connecting state from the stored settings, flags, builder, lock and context;
     * while it is current, blockingConnect keeps waiting.
     */
    public final void enterConnecting() {
        this.lock.lock();
        try {
            this.currentState = new ConnectionController(this, this.clientHelper, this.clientFlags, this.clientSettings, this.clientBuilder, this.lock, this.context);
            this.currentState.connect();
            this.condition.signalAll();
            return;
        }
        finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void clearFailures() {
        if (this.currentState.disconnect()) {
            this.pendingFailures.clear();
        }
    }

}
