package exam.accountkit.internal;

/** Configuration source handed to workers and settings; {@link #getConfig()} is the default one. */
public class ConfigSource {
    /**
     * One shared instance, made when the class loads; every call returns this same object.
     */
    private static final ConfigSource DEFAULT = new ConfigSource();

    public static ConfigSource getConfig() {
        return DEFAULT;
    }
}
