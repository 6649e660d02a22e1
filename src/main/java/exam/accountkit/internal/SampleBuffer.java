package exam.accountkit.internal;

import java.util.Arrays;

/**
 * A growable ring buffer of values indexed by timestamp.
 *
 * @param <V> the value type that this buffer holds
 */
public final class SampleBuffer<V> {

  private static final int DEFAULT_INITIAL_CAPACITY = 10;

  public int head;
  public int size;
  public long[] timestamps;
  public V[] values;

  /**
   * Constructs a {@link SampleBuffer} with a default capacity.
   */
  public SampleBuffer() {
    this(DEFAULT_INITIAL_CAPACITY);
  }

  /**
   * Constructs a {@link SampleBuffer} with the given capacity.
   */
  public SampleBuffer(int capacity) {
    timestamps = new long[capacity];
    values = newArray(capacity);
  }

  /**
   * Creates a new array with the given size.
   */
  @SuppressWarnings("unchecked")
  public static <V> V[] newArray(int size) {
    return (V[])new Object[size];
  }

  /**
   * Adds the given value to the buffer at the given timestamp.
   */
  public synchronized void put(long timestamp, V value) {
    clearIfNotNewer(timestamp);
    grow();
    append(timestamp, value);
  }

  /**
   * Appends the given item, assuming that we have space and preserving the timestamp ordering
   * in the queue.
   */
  public final void append(long timestamp, V value) {
    int tail = (head + size) % values.length;
    timestamps[tail] = timestamp;
    values[tail] = value;
    size++;
  }

  /**
   * If there is at least one sample and the new timestamp is not strictly greater than the
   * timestamp of the tail, clears all samples.
   */
  public final void clearIfNotNewer(long timestamp) {
    if (size > 0) {
      int tail = (head + size - 1) % values.length;
      if (timestamp <= timestamps[tail]) {
        clear();
      }
    }
  }

  /**
   * Returns an item equal to, or just before, the given timestamp, and removes all values up to
   * and including this timestamp.
   */
  public synchronized V pollClosest(long timestamp) {
    return pollMatching(timestamp, true);
  }

  /**
   * Returns the item closest to the given timestamp, and removes this item and all values before
   * it.
   */
  public synchronized V pollNextAfter(long timestamp) {
    return pollMatching(timestamp, false);
  }

  /**
   * Polls from the front.
   */
  public synchronized V poll(){
    if(size == 0){
      return null;
    }
    return removeFirst();
  }


  /**
   * Removes all elements from the buffer.
   */
  public synchronized void clear() {
    head = 0;
    size = 0;
    Arrays.fill(values, null);
  }

  /**
   * Returns the number of elements in the buffer.
   */
  public synchronized int size() {
    return size;
  }

  /**
   * Removes the item in the buffer that matches the given timestamp the best, and removes all
   * values up to and including this item. If {@code floorOnly} is set, only items at or before the
   * timestamp are taken.
   */
  public final V pollMatching(long timestamp, boolean floorOnly) {
    long bestTimeDelta = Long.MAX_VALUE;
    V bestValue = null;

    while (size > 0) {
      long timeDelta = timestamp - timestamps[head];
      if (timeDelta < 0 && (floorOnly || -timeDelta >= bestTimeDelta)) {
        break;
      }
      bestValue = removeFirst();
      bestTimeDelta = timeDelta;
    }

    return bestValue;
  }

  /**
   * Removes and returns the first element in the buffer, assuming there is at least one.
   */
  public final V removeFirst() {
    Preconditions6.checkState(size > 0);
    V result = values[head];
    values[head] = null;
    head = (head + 1) % values.length;
    size--;
    return result;
  }

  /**
   * Grows the underlying arrays if needed to guarantee there is room for the new item.
   */
  public final void grow() {
    int capacity = values.length;
    if (size < capacity) {
      return;
    }
    int newCapacity = 2 * capacity;
    long[] newTimestamps = new long[newCapacity];
    V[] newValues = newArray(newCapacity);
    int spaceAtEndOfArray = capacity - head;
    System.arraycopy(timestamps, head, newTimestamps, 0, spaceAtEndOfArray);
    System.arraycopy(values, head, newValues, 0, spaceAtEndOfArray);
    if (head > 0) {
      System.arraycopy(timestamps, 0, newTimestamps, spaceAtEndOfArray, head);
      System.arraycopy(values, 0, newValues, spaceAtEndOfArray, head);
    }
    timestamps = newTimestamps;
    values = newValues;
    head = 0;
  }
}
