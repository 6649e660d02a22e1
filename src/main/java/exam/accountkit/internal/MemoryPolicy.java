package exam.accountkit.internal;

/** Memory cache policy flags of a request. */
public final class MemoryPolicy {
    /** Skip the memory cache lookup. */
    public static final int NO_CACHE = 1;
    /** Do not store the result in the memory cache. */
    public static final int NO_STORE = 2;

    private MemoryPolicy() {
    }

    /**
     * True unless the NO_CACHE bit is set. NO_STORE has no effect on reading.
     */
    public static boolean shouldReadFromMemoryCache(int memoryPolicy) {
        return (memoryPolicy & NO_CACHE) == 0;
    }
}
