package exam.accountkit.internal;

/**
 * Gives the delay before a retry.
 */
public interface BackoffPolicy {
    /**
     * Delay in milliseconds before the retry numbered {@code count} (0 for the first).
     */
    long delayFor(int count);
}
