/*
 * Immutable value holding how long to wait before the next request. It compares equal to any
 * LogResponseBase that reports the same wait.
 */
package exam.accountkit.internal;

public final class LogResponse extends LogResponseBase {

  public final long nextRequestWaitMillis;

  public LogResponse(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public String toString() {
    return "LogResponse{"
        + "nextRequestWaitMillis="
        + nextRequestWaitMillis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LogResponseBase, so it can equal an instance of another subclass.
    if (o instanceof LogResponseBase) {
      LogResponseBase that = (LogResponseBase) o;
      return this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // XOR of the high and low 32 bits of the long into the seed. A wait of 1 gives 1000003 ^ 1 =
    // 1000002.
    h ^= (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis);
    return h;
  }
}
