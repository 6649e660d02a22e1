package exam.accountkit.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Reads flag values: holds the in-memory flag overrides ({@link #reader}) and their setters. */
public final class FlagReader {
    /**
     * A concurrent map, so overrides can be set and read from different threads without locking.
     */
    private static final Map<String, Object> OVERRIDES = new ConcurrentHashMap<>();

    /** The in-memory override store, used as the current {@link FlagSource}. */
    public static final FlagSource reader = OVERRIDES::get;

    /** Sets (value non-null) or clears an override. */
    public static void setOverride(String key, Object value) {
        // ConcurrentHashMap rejects null values, so null means removal here.
        if (value == null) {
            OVERRIDES.remove(key);
        } else {
            OVERRIDES.put(key, value);
        }
    }

    /** The override of the "measurement.flag_reader.value" flag, or null. */
    public static Object read() {
        return reader.getFlag("measurement.flag_reader.value");
    }
}
