package exam.accountkit.internal;

/**
 * Null-tolerant comparisons used by the login records and argument checks.
 */
public final class Equality {
    private Equality() {
    }

    /**
     * True when both are null, or both are non-null and equal.
     */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * True when both values are set and equal: the second may not repeat the first.
     */
    public static boolean conflict(Object a, Object b) {
        // Unlike areEqual, two nulls are not a conflict: conflict(null, null) is false.
        return a != null && b != null && a.equals(b);
    }

    public static boolean isEmpty(String s) {
        // Both null and "" count as empty.
        return s == null || s.length() == 0;
    }
}
