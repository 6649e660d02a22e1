package exam.accountkit.internal;

import android.os.IBinder;
import com.google.android.gms.common.api.Scope;
import java.util.Set;

/** An API a tracker connects: its options type and the client it builds. */
public class ApiDefinition<O extends ApiDefinition.Options> {
    public final String name;

    /**
     * The name is stored as given, with no null check.
     */
    public ApiDefinition(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Options an API client is created with. */
    public interface Options {
    }

    /** The client of one API, as the tracker drives it. */
    public interface ApiClientInstance {
        void connect(ConnectionProgressCallbacks callbacks);

        /**
         * The reason is passed through to the client.
         */
        void disconnect(String reason);

        boolean isConnected();

        boolean isConnecting();

        boolean requiresSignIn();

        boolean shouldRetainCalls();

        String getServiceName();

        FeatureInfo[] getAvailableFeatures();

        void signOut(SignOutCallback callback);

        /**
         * Asks the client for its remote service for the given account and requested scopes.
         */
        void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes);

        IBinder getServiceBrokerBinder();
    }
}
