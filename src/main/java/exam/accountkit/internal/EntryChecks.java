package exam.accountkit.internal;

/**
 * Null checks for map entries.
 */
public final class EntryChecks {
    private EntryChecks() {
    }

    /** Throws NullPointerException naming the entry when the key or the value is null. */
    public static void checkEntryNotNull(Object key, Object value) {
        // The key is checked before the value. Each message shows the other half so the bad entry
        // can be found.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
