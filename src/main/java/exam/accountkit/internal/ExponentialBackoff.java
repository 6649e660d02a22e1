/*
 * Computes retry delays that grow geometrically with the attempt count; for example, initialDelay
 * 100 with multiplier 2 gives 100, 200, 400 and 800 for counts 0 to 3.
 */
package exam.accountkit.internal;

public class ExponentialBackoff implements BackoffPolicy {
    public final long initialDelay;
    public final int multiplier;

    public ExponentialBackoff(long initialDelay, int multiplier) {
        this.initialDelay = initialDelay;
        this.multiplier = multiplier;
    }

    @Override
    public long delayFor(int count) {
        // The double result is cast to long, so fractions are truncated and very large results are
        // clamped to Long.MAX_VALUE.
        return (long)(this.initialDelay * Math.pow(this.multiplier, count));
    }
}
