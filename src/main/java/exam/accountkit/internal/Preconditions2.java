package exam.accountkit.internal;

/**
 * Null check and primitive comparisons used by the schedulers.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Returns object, or throws NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            // The message may be null, and then the exception has none.
            throw new NullPointerException(message);
        }
        return object;
    }

    /** Negative, zero or positive as first is less than, equal to or greater than second. */
    public static int compareInt(int first, int second) {
        // Returns exactly -1, 0 or 1. It avoids first - second, which overflows for MIN_VALUE and
        // 1.
        return first < second ? -1 : (first > second ? 1 : 0);
    }

    /** Negative, zero or positive as first is less than, equal to or greater than second. */
    public static int compareLong(long first, long second) {
        // Same as compareInt; a long subtraction could overflow the same way.
        return first < second ? -1 : (first > second ? 1 : 0);
    }
}
