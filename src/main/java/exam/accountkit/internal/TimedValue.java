package exam.accountkit.internal;

/** Holds a value source together with a start and an end time. */
public final class TimedValue {
  public final ValueSource owner;
  public final long startTime;
  public final long endTime;

  public TimedValue(ValueSource owner, long startTime, long endTime) {
    this.owner = owner;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
