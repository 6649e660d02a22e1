package exam.accountkit.internal;

/**
 * One measurement flag: its name, its default value and an optional supplier of the current value.
 * {@link #read(Object)} returns the given override, else the supplied value, else the default.
 */
public class AnalyticsFlagReader {
    private final String name;
    private final Object defaultValue;
    private final Supplier source;

    public AnalyticsFlagReader(String name, Object defaultValue, Supplier source) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    public AnalyticsFlagReader(String name, Object defaultValue) {
        this(name, defaultValue, null);
    }

    public String flagName() {
        return name;
    }

    /**
     * Order: the override, then the value FlagReader holds under this name, then source, then the
     * default. The first non-null value wins.
     */
    public Object read(Object override) {
        if (override != null) {
            return override;
        }
        Object stored = FlagReader.reader.getFlag(name);
        if (stored != null) {
            return stored;
        }
        if (source != null) {
            // A supplier that throws SecurityException or IllegalStateException counts as giving
            // no value; other exceptions reach the caller.
            try {
                Object value = source.get();
                if (value != null) {
                    return value;
                }
            } catch (SecurityException | IllegalStateException e) {
                // fall back to the default
            }
        }
        return defaultValue;
    }

    public Object get(Object override) {
        return read(override);
    }

    @Override
    public String toString() {
        return name;
    }
}
