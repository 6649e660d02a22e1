package exam.accountkit.internal;

/** A holder of flag values; its static getters read single numeric flags. */
public interface FlagValues {
    boolean isEnabled();

    /** The flag "measurement.flag_values.value" (default 0). */
    static Object getValue() {
        Object stored = FlagReader.reader.getFlag("measurement.flag_values.value");
        // Unlike getLongValue, a stored value is returned as is, whatever its type.
        return stored != null ? stored : Long.valueOf(0L);
    }

    /** The flag "measurement.flag_values.long" (default 0). */
    static long getLongValue() {
        return toLong(FlagReader.reader.getFlag("measurement.flag_values.long"), 0L);
    }

    /** The flag "measurement.flag_values.read" (default 0). */
    static long readValue() {
        return toLong(FlagReader.reader.getFlag("measurement.flag_values.read"), 0L);
    }

    /** {@code value} as a long: a Number, or a decimal string; else {@code fallback}. */
    static long toLong(Object value, long fallback) {
        if (value instanceof Number) {
            // Fractions are cut toward zero: a Double 2.9 gives 2.
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                // Only plain decimal text parses: "12" gives 12, while "1.5", " 12" or an
                // overflowing value give fallback.
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }
}
