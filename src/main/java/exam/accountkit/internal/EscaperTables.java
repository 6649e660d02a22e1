package exam.accountkit.internal;

/**
 * Escape codes for ASCII: 0 copies the char, -1 writes a six-char hex escape, any other value is the
 * char written after a backslash.
 */
public final class EscaperTables {
    private static final int[] ESCAPE_CODES = new int[128];

    static {
        // Every control char 0 to 31 gets -1 first. The lines below then overwrite the ones with
        // short escapes, so this order matters.
        for (int i = 0; i < 32; i++) {
            ESCAPE_CODES[i] = -1;
        }
        ESCAPE_CODES['\b'] = 'b';
        ESCAPE_CODES['\t'] = 't';
        ESCAPE_CODES['\n'] = 'n';
        ESCAPE_CODES['\f'] = 'f';
        ESCAPE_CODES['\r'] = 'r';
        ESCAPE_CODES['"'] = '"';
        ESCAPE_CODES['\\'] = '\\';
    }

    /** The table is built when the class loads; calling this only makes sure it has. */
    public static void initialize() {
    }

    public static int[] safeCharTable() {
        // Returns the shared array itself: writing to it changes escaping for every caller.
        return ESCAPE_CODES;
    }

    public static char[] hexDigits() {
        // A new array on each call.
        return "0123456789ABCDEF".toCharArray();
    }
}
