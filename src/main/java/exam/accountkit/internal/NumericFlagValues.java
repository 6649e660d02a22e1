package exam.accountkit.internal;

/** Reads a numeric measurement flag. */
public final class NumericFlagValues {
    private NumericFlagValues() {
    }

    /** The flag "measurement.numeric.value" (0L unless overridden). */
    public static long getValue() {
        Object stored = FlagReader.reader.getFlag("measurement.numeric.value");
        // 0L is the fallback passed to FlagValues.toLong with the stored value.
        return FlagValues.toLong(stored, 0L);
    }
}
