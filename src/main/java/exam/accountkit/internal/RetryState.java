package exam.accountkit.internal;

/**
 * Immutable retry step used by {@link RetryTimer}: its timeout, and the state that follows a start
 * or a reset. The first start uses the initial timeout, each further start doubles it up to the
 * ceiling; a reset goes back to the initial one.
 */
public class RetryState {
    public final long initialTimeoutMillis;
    public final long maxTimeoutMillis;
    public final long timeoutMillis;
    public final int attempts;

    public RetryState(long initialTimeoutMillis, long maxTimeoutMillis) {
        this(initialTimeoutMillis, maxTimeoutMillis, initialTimeoutMillis, 0);
    }

    private RetryState(long initialTimeoutMillis, long maxTimeoutMillis, long timeoutMillis, int attempts) {
        this.initialTimeoutMillis = initialTimeoutMillis;
        this.maxTimeoutMillis = maxTimeoutMillis;
        this.timeoutMillis = timeoutMillis;
        this.attempts = attempts;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getAttempts() {
        return attempts;
    }

    public RetryState afterStart() {
        // Example with initial 1000 and ceiling 8000: starts give 1000, 2000, 4000, 8000, 8000.
        // Doubling only happens while the timeout is at most half the ceiling, so it cannot
        // overflow. An initial timeout above the ceiling stays as it is.
        long next = attempts == 0 ? timeoutMillis
                : (timeoutMillis > maxTimeoutMillis / 2 ? Math.max(maxTimeoutMillis, timeoutMillis) : timeoutMillis * 2);
        return new RetryState(initialTimeoutMillis, maxTimeoutMillis, next, attempts + 1);
    }

    public RetryState afterReset() {
        return new RetryState(initialTimeoutMillis, maxTimeoutMillis, initialTimeoutMillis, 0);
    }
}
