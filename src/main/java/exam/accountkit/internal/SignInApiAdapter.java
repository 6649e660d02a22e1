/*
 * Api client builder for Google sign-in. It creates a SignInClient from the options object and
 * reports the options' scopes as implied scopes.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Collections;
import java.util.List;

public final class SignInApiAdapter extends Api.ClientBuilder {
    @Override
    public final List getImpliedScopes(Object obj) {
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) obj;
        // Null options mean no implied scopes, returned as an empty list rather than null.
        return googleSignInOptions == null ? Collections.emptyList() : googleSignInOptions.getScopes();
    }

    @Override
    public final Api.ApiClientInstance buildClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object obj, ClientOptions.ConnectionCallbacks connectionCallbacks, ClientOptions.OnConnectionFailedListener onConnectionFailedListener) {
        return new SignInClient(context, looper, clientSettings2, (GoogleSignInOptions) obj, connectionCallbacks, onConnectionFailedListener);
    }
}
