package exam.accountkit.internal;

import android.content.Context;
import android.os.Looper;

/**
 * The APIs that calls of this package are made on. Sign-in is a plain stand-in here: the client
 * API's builder makes no client, so connecting to it fails.
 */
public final class ApiRegistry {
    public static final Api.ApiKey<CallResult> CLIENT_KEY = new Api.ApiKey<>();

    /**
     * Built at class load; the builder only fails when a client is asked for.
     */
    public static final Api<Api.ApiOptions> CLIENT_API = new Api<>("Auth.CLIENT_API",
            new Api.ClientBuilder<CallResult, Api.ApiOptions>() {
                @Override
                public Api.ApiClientInstance buildClient(Context context, Looper looper, ClientSettings2 settings,
                        Object options, ClientOptions.ConnectionCallbacks connectionCallbacks,
                        ClientOptions.OnConnectionFailedListener connectionFailedListener) {
                    // Throws instead of returning a client, so every attempt to build a CLIENT_API
                    // client fails here and callers must handle the exception.
                    throw new UnsupportedOperationException("The sign-in service is not available in this build");
                }
            }, CLIENT_KEY);

    private ApiRegistry() {
    }
}
