package exam.accountkit.internal;

/** A key/value store of flag settings (for example {@link SettingsCache}). */
public interface FlagSource {
    /** The stored value of {@code key}, or null. */
    Object getFlag(String key);

    /** The flag source in use: the in-memory overrides of {@link FlagReader}. */
    static FlagSource current() {
        return FlagReader.reader;
    }

    /** The numeric flag "measurement.flag_source.value" of the current source (default 0). */
    static long readValue() {
        // A missing value or a non-numeric string reads as 0 instead of failing.
        return FlagValues.toLong(current().getFlag("measurement.flag_source.value"), 0L);
    }
}
