package exam.accountkit.internal;

import java.util.Arrays;

/** Hash codes of several values. */
public final class HashUtil {
    private HashUtil() {}

    /** The hash of the values in order, as {@link Arrays#hashCode(Object[])} gives it. */
    public static int hash(Object... values) {
        // Order matters: hash(a, b) and hash(b, a) usually differ. Null values count as 0.
        return Arrays.hashCode(values);
    }
}
