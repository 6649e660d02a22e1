/*
 * Static null checks. The first two return their argument so they can wrap an assignment, and
 * requireSet throws IllegalStateException naming the class, for example "java.lang.String must be
 * set".
 */
package exam.accountkit.internal;

import java.util.Objects;

public final class Preconditions3 {
    public static <T> T checkNotNull(T t) {
        Objects.requireNonNull(t);
        return t;
    }

    public static <T> T checkNotNullWithMessage(T t, String str) {
        Objects.requireNonNull(t, str);
        return t;
    }

    public static <T> void requireSet(T t, Class<T> cls) {
        if (t == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }
}
