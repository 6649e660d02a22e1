package exam.accountkit.internal;

/**
 * Escape codes for ASCII: 0 copies the char, -1 writes a six-char hex escape, any other value is the
 * char written after a backslash.
 */
public final class EscaperTables {
    public static int[] escapeCodes;

    public static synchronized void initialize() {
        if (escapeCodes != null) {
            return;
        }
        int[] codes = new int[128];
        for (int i = 0; i < 32; i++) {
            codes[i] = -1;
        }
        codes['\b'] = 'b';
        codes['\t'] = 't';
        codes['\n'] = 'n';
        codes['\f'] = 'f';
        codes['\r'] = 'r';
        codes['"'] = '"';
        codes['\\'] = '\\';
        escapeCodes = codes;
    }

    public static int[] safeCharTable() {
        initialize();
        return escapeCodes;
    }

    public static char[] hexDigits() {
        return "0123456789ABCDEF".toCharArray();
    }
}
