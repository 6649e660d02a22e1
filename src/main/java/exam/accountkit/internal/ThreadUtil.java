package exam.accountkit.internal;

import com.google.android.exoplayer2.util.Util;

/** Small helpers of the media code: equality, casts, clamping, time units, formatting. */
public final class ThreadUtil {
    private ThreadUtil() {}

    public static boolean areEqual(Object a, Object b) {
        // True when both are null, or when a equals b.
        return Util.areEqual(a, b);
    }

    public static <T> T castNonNull(T value) {
        // Checks nothing; it only states to nullness checks that the value is not null.
        return value;
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static long clamp(long value, long min, long max) {
        // E.g. clamp(15, 0, 10) gives 10; when min exceeds max the result is always min.
        return Math.max(min, Math.min(value, max));
    }

    /** Formats with the root locale, so numbers never depend on the device language. */
    public static String format(String format, Object... args) {
        return Util.formatInvariant(format, args);
    }

    /** Microseconds to milliseconds; the unset time (Long.MIN_VALUE + 1) and end of source stay as they are. */
    public static long toMs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    /** Milliseconds to microseconds; the unset time and end of source stay as they are. */
    public static long toUs(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
