package exam.accountkit.internal;

/** Helpers of the screen-view tracker. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Null-safe equality of two screen names or classes. */
    public static boolean areEqual(Object a, Object b) {
        // Two nulls count as equal, and a non-null a decides through its own equals.
        return a == null ? b == null : a.equals(b);
    }
}
