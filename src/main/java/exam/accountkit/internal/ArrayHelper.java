package exam.accountkit.internal;

/** Array lookups. */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** True when some element equals {@code value} (both null counts as equal). */
    public static <T> boolean contains(T[] array, T value) {
        // A null array holds nothing, even when value is null.
        if (array == null) {
            return false;
        }
        for (T element : array) {
            if (element == null ? value == null : element.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
