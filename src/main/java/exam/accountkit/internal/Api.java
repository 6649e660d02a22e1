package exam.accountkit.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Describes one Play services API: its name, the builder that makes its client and the key under
 * which that client is kept.
 */
public class Api<O> {
    private final String name;
    private final ClientBuilder<?, O> clientBuilder;
    private final ApiKey<?> key;

    /**
     * C ties the builder's client type to the key's type, so a client is kept under a key of its
     * own type.
     */
    public <C> Api(String name, ClientBuilder<C, O> clientBuilder, ApiKey<C> key) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    /** The builder of this API's client; it also gives the API's connection priority. */
    public ClientBuilder<?, O> getApiType() {
        return clientBuilder;
    }

    public ApiKey<?> getKey() {
        return key;
    }

    /** Same key as {@link #getKey()}: clients are kept under it. */
    public ApiKey<?> getClientKey() {
        return key;
    }

    /** Options an API may be given. */
    public interface ApiOptions {
    }

    /** Options that carry the scopes the API's client asks for. */
    public interface Scoped extends ApiOptions {
    }

    /** The key a connected client is kept under; identity is the key object itself. */
    public static final class ApiKey<C> {
    }

    /** A connected client of one API. */
    public interface ApiInstance extends ApiDefinition.ApiClientInstance {
        void disconnect();

        void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
    }

    /**
     * A client as the sign-in broker sees it; the broker's names for the client's own calls.
     */
    public interface ApiClientInstance extends ApiInstance {
        /** Scopes to get the service with when no sign-in is needed. */
        Set<Scope> getServiceIntent();

        /** Hands the signed-in account and granted scopes to the client to get its service. */
        default void onSignInSuccess(AccountAccessor accountAccessor, Set<Scope> scopes) {
            // Same as bind: both just ask for the remote service.
            getRemoteService(accountAccessor, scopes);
        }

        default void bind(AccountAccessor accountAccessor, Set<Scope> scopes) {
            getRemoteService(accountAccessor, scopes);
        }

        /** True when the client signs in itself, so the broker only waits for the account. */
        default boolean isReady() {
            // Returns requiresSignIn() unchanged.
            return requiresSignIn();
        }

        /** Ends the connection, giving the reason. */
        default void log(String reason) {
            disconnect(reason);
        }

        /** True for the client that signs the user in; it gives the intent that does so. */
        default boolean providesSignIn() {
            return false;
        }

        /** The intent of the sign-in screen; null for clients that do not provide sign-in. */
        default Intent getSignInIntent() {
            return null;
        }
    }

    /** Builds the client of an API; lower priority values are preferred when failures compete. */
    public abstract static class ClientBuilder<C, O> {
        /**
         * Integer.MAX_VALUE, so an API that does not override getPriority is the least preferred.
         */
        public static final int API_PRIORITY_OTHER = Integer.MAX_VALUE;

        public int getPriority() {
            return API_PRIORITY_OTHER;
        }

        /** Scopes the API's client asks for without being given them; none unless overridden. */
        public List<Scope> getImpliedScopes(Object options) {
            // Immutable empty list; callers must copy it before adding scopes.
            return Collections.emptyList();
        }

        public abstract ApiClientInstance buildClient(Context context, Looper looper, ClientSettings2 settings,
                Object options, ClientOptions.ConnectionCallbacks connectionCallbacks,
                ClientOptions.OnConnectionFailedListener connectionFailedListener);

        @SuppressWarnings("unchecked")
        public C build(Context context, Looper looper, ClientSettings2 settings, Object options,
                ClientOptions.ConnectionCallbacks connectionCallbacks,
                ClientOptions.OnConnectionFailedListener connectionFailedListener) {
            // The cast is unchecked because of erasure. If buildClient returns something other
            // than C, the ClassCastException comes where the caller uses the result, not here.
            return (C) buildClient(context, looper, settings, options, connectionCallbacks, connectionFailedListener);
        }
    }
}
