package exam.accountkit.internal;

import java.util.Map;

/** The per-API-key trackers of a manager. */
public final class ClientRegistry {
    private ClientRegistry() {
    }

    /**
     * The values are the trackers of the manager's API clients, keyed by API key.
     */
    public static Map<Object, ClientConnectionTracker<?>> forManager(ApiManager manager) {
        return ApiManager.getClientMap(manager);
    }
}
