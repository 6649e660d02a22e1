/*
 * Implements the sign-in API client without binding any service process. connect marks the client
 * connected and reports success to the given callbacks at once, and getRemoteService also marks it
 * connected. Either disconnect form clears the flag. The options given at construction feed
 * getSignInIntent and the scope set.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Google sign-in client: no Play services process is bound; connecting succeeds
 * at once and the client only keeps its connection state and the options it was built with.
 */
public final class SignInClient implements Api.ApiClientInstance {
    public final Context context;
    public final GoogleSignInOptions options;
    /**
     * The only mutable state. It is set by connect and getRemoteService, cleared by disconnect,
     * and read by isConnected and dump.
     */
    public boolean connected;

    public SignInClient(Context context, Looper looper, ClientSettings2 settings, GoogleSignInOptions options,
            ClientOptions.ConnectionCallbacks connectionCallbacks,
            ClientOptions.OnConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void connect(ConnectionProgressCallbacks callbacks) {
        // The flag is set before the callback runs, so a callback that checks isConnected already
        // sees true.
        connected = true;
        callbacks.onConnectionResult(ConnectionResult.RESULT_SUCCESS);
    }

    @Override
    public void disconnect(String reason) {
        // Both forms do the same thing, and the reason is not recorded anywhere.
        disconnect();
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public boolean providesSignIn() {
        return true;
    }

    @Override
    public Intent getSignInIntent() {
        // The intent targets the calling app's own package. The options go into the "config" extra
        // only when present, so with null options the intent carries no extras.
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
        return options == null ? intent : intent.putExtra("config", options);
    }

    @Override
    public boolean shouldRetainCalls() {
        return false;
    }

    @Override
    public String getServiceName() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public FeatureInfo[] getAvailableFeatures() {
        return new FeatureInfo[0];
    }

    @Override
    public void signOut(SignOutCallback callback) {
        callback.onSignOutComplete();
    }

    /** Nothing to fetch: the stand-in has no remote service, so it stays connected as is. */
    @Override
    public void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes) {
        connected = true;
    }

    /** No service process is bound by the stand-in. */
    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public Set<Scope> getServiceIntent() {
        // Builds a new set on each call, empty when options are null, so a caller can change the
        // result without touching the options.
        return options == null ? new HashSet<Scope>() : new HashSet<Scope>(options.getScopes());
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("connected=").println(connected);
    }
}
