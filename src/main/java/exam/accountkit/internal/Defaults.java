package exam.accountkit.internal;

/** The default-value flag and a reset of the flag overrides' cached state. */
public final class Defaults {
    private Defaults() {
    }

    /** The flag "measurement.defaults.enabled" (false unless overridden). */
    public static Object getDefaultValue() {
        Object stored = FlagReader.reader.getFlag("measurement.defaults.enabled");
        return stored != null ? stored : Boolean.FALSE;
    }

    /** Marks the flag configuration as not loaded, so it is read again. */
    public static void reset() {
        ConfigRegistry.state.loaded = false;
    }
}
