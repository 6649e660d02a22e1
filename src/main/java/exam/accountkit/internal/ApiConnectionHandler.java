/*
 * Holds a client's sign-in result until the handler is marked ready, then passes it to the
 * client's callbacks. Failures are sent to the connection tracker registered under the client's
 * key. onSignInSuccess stores the account accessor and granted scopes. deliverSignInResponse
 * forwards them only when responseReady is also set, so whichever of the two arrives second
 * triggers delivery. Connection results are not handled inline; they are posted as tasks to the
 * manager's handler.
 */
package exam.accountkit.internal;

import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import com.google.android.gms.common.ConnectionResult;

    /*
     * Delivers sign-in results and connection failures for one API client.
     */
    public final class ApiConnectionHandler implements ServiceConnectionClient.ConnectionResultListener, SignInListener {

        /**
         * Key used to find this client's ClientConnectionTracker in the manager's client map when
         * a failure is reported.
         */
        public final ClientKey<?>           clientKey;
        public final Api.ApiClientInstance  callbacks;
        public       Set<Scope>             grantedScopes;
        /**
         * Must be true, and signInResponse non-null, before deliverSignInResponse forwards
         * anything to the callbacks.
         */
        public       boolean                responseReady;
        public       AccountAccessor        signInResponse;

        public ApiConnectionHandler(ApiManager apiManager, Api.ApiClientInstance clientInstance, ClientKey key) {
            this.apiManager = apiManager;

            signInResponse  = null;
            grantedScopes   = null;
            responseReady   = false;

            callbacks       = clientInstance;
            clientKey       = key;
        }

        @Override
        public final void onSignInSuccess(AccountAccessor signInResponse, Set<Scope> grantedScopes)
        {
            // A response missing either part is not stored. It is logged with a stack trace and
            // reported as a connection failure with a fixed status code instead.
            if (signInResponse == null || grantedScopes == null)
            {
                Log.wtf("GoogleApiManager",
                        "Received null response from onSignInSuccess", new Exception());
                notifyConnectionFailure(new ConnectionResult(4));

                return;
            }

            this.signInResponse = signInResponse;
            this.grantedScopes = grantedScopes;
            deliverSignInResponse();
        }

        @Override
        public final void onConnectionResult(ConnectionResult result) {
            // The result is wrapped in a task and posted, so it is processed on the thread behind
            // the manager's handler rather than on the caller's thread.
            ApiManager.getHandler(apiManager).post(new ConnectionResultTask(this, result));
        }

        public final void deliverSignInResponse()
        {
            if (responseReady && signInResponse != null)
            {
                callbacks.onSignInSuccess(signInResponse, grantedScopes);
            }
        }

        @Override
        public final void notifyConnectionFailure(ConnectionResult result)
        {
            ClientConnectionTracker clientconnectiontracker =
                    (ClientConnectionTracker)ApiManager.getClientMap(apiManager).get(clientKey);

            // If no tracker is registered under this key, the failure is dropped without any log.
            if (clientconnectiontracker != null) {
                clientconnectiontracker.onSignInFailed(result);
            }
        }

        public static void setResponseReady(ApiConnectionHandler handler, boolean ready) {
            handler.responseReady = true;
        }

        public static void deliverPendingSignIn(ApiConnectionHandler handler) {
            handler.deliverSignInResponse();
        }

        public static Api.ApiClientInstance getCallbacks(ApiConnectionHandler handler) {
            return handler.callbacks;
        }

        public static ClientKey getClientKey(ApiConnectionHandler handler) {
            return handler.clientKey;
        }

        public final ApiManager    apiManager;
    }
