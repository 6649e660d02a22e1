package exam.accountkit.internal;

/** Process-wide holder of the latest configuration a connected service reported. */
public final class ConfigurationRegistry {
    private static ConfigurationRegistry instance;
    private String configuration;

    /**
     * Made lazily on the first call; synchronized on the class, so concurrent first calls still
     * share one instance.
     */
    public static synchronized ConfigurationRegistry getInstance() {
        if (instance == null) {
            instance = new ConfigurationRegistry();
        }
        return instance;
    }

    /** Stores the configuration; null clears it. */
    public synchronized void update(String configuration) {
        this.configuration = configuration;
    }

    /**
     * Null until update is first called, and again after update(null).
     */
    public synchronized String getConfiguration() {
        return configuration;
    }
}
