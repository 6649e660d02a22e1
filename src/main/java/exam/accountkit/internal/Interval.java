/*
 * Immutable pair of long start and end values, built either directly or through a mutable builder
 * whose fields default to zero. The Protobuf annotations give start tag 1 and end tag 2 for
 * encoding.
 */
package exam.accountkit.internal;

import com.google.firebase.encoders.proto.Protobuf;

public final class Interval {

  public final long start;
  public final long end;

  static {
    new Builder().build();
  }

  public Interval(long start, long end) {
    this.start = start;
    this.end = end;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Protobuf(tag = 2)
  public long getEnd() {
    return end;
  }

  @Protobuf(tag = 1)
  public long getStart() {
    return start;
  }

  /**
   * Each setter returns the same builder so calls can be chained, and build can be called
   * repeatedly to get separate instances.
   */
  public static final class Builder {
    public long start = 0L;
    public long end = 0L;

    public Interval build() {
      return new Interval(start, end);
    }

    public Builder setStart(long start) {
      this.start = start;
      return this;
    }

    public Builder setEnd(long end) {
      this.end = end;
      return this;
    }
  }
}
