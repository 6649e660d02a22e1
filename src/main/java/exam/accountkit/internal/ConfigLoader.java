package exam.accountkit.internal;

/** Reads the config-loading flag. */
public final class ConfigLoader {
    private ConfigLoader() {
    }

    /** The flag "measurement.config.loaded" (Boolean.TRUE unless overridden). */
    public static Object load() {
        Object stored = FlagReader.reader.getFlag("measurement.config.loaded");
        // An unset flag counts as loaded; a stored value is returned unchanged, of whatever type.
        return stored != null ? stored : Boolean.TRUE;
    }
}
