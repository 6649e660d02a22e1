package exam.accountkit.internal;

public final class StringUtils {
    /**
     * 判断字符空或null.
     */
    public static boolean isNullOrEmpty(String str) {
        // A string of only whitespace counts as non-empty.
        return null == str || str.length() == 0;
    }

    /** True for null, "" and strings of only whitespace. */
    public static boolean isEmptyOrWhitespace(String str) {
        return str == null || str.trim().isEmpty();
    }
}
