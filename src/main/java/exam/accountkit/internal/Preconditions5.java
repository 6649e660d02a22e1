/*
 * Argument and null checks: a false condition throws IllegalArgumentException, a null reference
 * throws NullPointerException, and otherwise the reference is returned.
 */
package exam.accountkit.internal;

import java.util.Objects;

public final class Preconditions5 {

    public static void checkArgument(boolean b) {
        if (!b) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
