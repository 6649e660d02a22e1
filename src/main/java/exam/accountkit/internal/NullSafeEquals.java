package exam.accountkit.internal;

public final class NullSafeEquals {
    /**
     * Returns {@code true} if {@code a} and {@code b} are both {@code null}
     * or if {@code a} is equals to {@code b}. Avoids the need to make the
     * caller handle possible null fields.
     *
     * @param a Any object
     * @param b Any other object
     * @return {@code true} if {@code a} and {@code b} are pairwise equal
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        // Covers identical references, including both null.
        if (a == b) {
            return true;
        }
        if (a == null) {
            return false;
        }
        // With a non-null, the outcome rests on a's equals, including when b is null.
        return a.equals(b);
    }
}
