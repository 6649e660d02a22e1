package exam.accountkit.internal;

/** Reads the remote-config flag. */
public final class ConfigFlags {
    private ConfigFlags() {
    }

    /** The flag "measurement.remote_config.enabled" (Boolean.TRUE unless overridden). */
    public static Object getRemoteConfig() {
        Object stored = FlagReader.reader.getFlag("measurement.remote_config.enabled");
        // A null from the reader means unset, so the flag reads as enabled; a stored value is
        // returned as is, of any type.
        return stored != null ? stored : Boolean.TRUE;
    }
}
