package exam.accountkit.internal;

/**
 * API for accessing the time.
 */
public interface TimeSource {
    /**
     * Returns the current time in milliseconds.
     */
    public long getTimeMS();
}
