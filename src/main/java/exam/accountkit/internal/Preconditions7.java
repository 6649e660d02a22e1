/*
 * Static argument and null checks that throw on failure; all but checkArgument return their input
 * so they can wrap an expression.
 */
package exam.accountkit.internal;

import java.util.Objects;

public final class Preconditions7 {

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            // The message object becomes text only when the check fails, through String.valueOf,
            // so a null message yields the text null.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static int checkNonNegative(int value) {
        if (value < 0) throw new IllegalArgumentException();
        return value;
    }


    public static <T> T requireNonNullWithMessage(T obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

}
