package exam.accountkit.internal;

/**
 * Helper methods related to object equality.
 */
public final class Equality2 {
    /**
     * Determines if two possibly null objects are equal. Returns:
     *
     * <ul>
     * <li>{@code true} if {@code a} and {@code b} are both null.
     * <li>{@code true} if {@code a} and {@code b} are both non-null and they are equal according to {@link
     * Object#equals(Object)}.
     * <li>{@code false} in all other situations.
     * </ul>
     *
     * <p>This assumes that any non-null objects passed to this function conform to the requirements of {@link
     * Object#equals(Object)} for their class.
     */
    public static boolean nullSafeEquals(Object a, Object b) {
        // The identity check covers both-null and same-reference cases, so equals is never called
        // on a null receiver.
        if (a == b) return true;
        // Here a is null and b is not, because a == b already failed.
        if (a == null) return false;
        return a.equals(b);
    }
}
