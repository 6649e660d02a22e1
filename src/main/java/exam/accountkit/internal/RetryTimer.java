package exam.accountkit.internal;

import java.util.Objects;

/**
 * Specifies when a request should be retried.
 * <p/>
 * <p> This class is not thread-safe. It must be synchronized externally if required.
 */
public class RetryTimer {

  public RetryState retryState;

  public long startTimeNanos;

  public RetryTimer(RetryState retryState) {
    this.retryState = Objects.requireNonNull(retryState, "retryState must not be null");
  }

  /**
   * timeNanos must come from the same clock as the value passed to start.
   */
  public boolean isTimedOut(long timeNanos) {
    // Milliseconds become nanoseconds, so 250 ms is 250,000,000 ns.
    long timeout = retryState.getTimeoutMillis() * 1000000L;
    // Reaching the timeout exactly counts as timed out.
    return timeNanos - startTimeNanos >= timeout;
  }

  /**
   * Clears the start time and moves the retry state to its reset state.
   */
  public void reset() {
    startTimeNanos = 0;
    retryState = retryState.afterReset();
  }

  public void start(final long timeNanos) {
    this.startTimeNanos = timeNanos;
    retryState = retryState.afterStart();
  }
}
