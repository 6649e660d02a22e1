package exam.accountkit.internal;

/** Holds the flag configuration state. */
public final class ConfigRegistry {
    /**
     * One state for the process, made when the class loads and never replaced.
     */
    public static final ConfigState state = new ConfigState();

    private ConfigRegistry() {
    }
}
