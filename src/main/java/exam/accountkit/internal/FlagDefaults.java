package exam.accountkit.internal;

/** Reads the default-flag setting. */
public final class FlagDefaults {
    private FlagDefaults() {
    }

    /** The flag "measurement.defaults.value" (Boolean.FALSE unless overridden). */
    public static Object getValue() {
        Object stored = FlagReader.reader.getFlag("measurement.defaults.value");
        // A missing override gives Boolean.FALSE. A stored value is returned whatever its type.
        return stored != null ? stored : Boolean.FALSE;
    }
}
