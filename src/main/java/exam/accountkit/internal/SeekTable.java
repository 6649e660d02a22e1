/*
 * A seek map backed by parallel arrays of times and byte offsets, with a (0, 0) point put in front
 * when the first offset is past zero. getSeekPoints floor-searches the positions array for the
 * requested time. It returns that entry alone on an exact time match or at the last entry, and
 * otherwise pairs it with the next one.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;
import com.google.android.exoplayer2.extractor.SeekPoint;

/**
 * A simple index of byte offsets of time points.
 */
public final class SeekTable implements SeekMap {
  private final long[] timesUs;
  private final long[] positions;
  private final long durationUs;
  private final boolean seekable;

  /**
   * @param positions Byte offsets of time points.
   * @param timesUs Times in microseconds of time points.
   * @param durationUs The duration of the media in microseconds.
   */
  public SeekTable(long[] timesUs, long[] positions, long durationUs) {
    // Times and offsets are parallel, so their lengths must match; an empty pair of arrays makes
    // the table unseekable.
    Preconditions6.checkArgument(timesUs.length == positions.length);
    int numberOfPoints = positions.length;
    seekable = numberOfPoints > 0;
    if (seekable && positions[0] > 0) {
      // Add (0, 0) as first time point
      int extendedNumberOfPoints = numberOfPoints + 1;
      // New long arrays start zeroed, so index 0 becomes the (0, 0) point and the inputs shift up
      // by one; for example, offsets {100, 200} become {0, 100, 200}.
      this.timesUs = new long[extendedNumberOfPoints];
      this.positions = new long[extendedNumberOfPoints];
      System.arraycopy(timesUs, 0, this.timesUs, 1, numberOfPoints);
      System.arraycopy(positions, 0, this.positions, 1, numberOfPoints);
    } else {
      // In this case the caller's arrays are kept by reference.
      this.timesUs = timesUs;
      this.positions = positions;
    }
    this.durationUs = durationUs;
  }

  @Override
  public boolean isSeekable() {
    return seekable;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    if (!seekable) {
      // With no points, every request maps to the start of the stream.
      return new SeekPoints(SeekPoint.START);
    }
    // The floor index is used directly to read both arrays, so they must stay the same length.
    int targetIndex = AndroidVersion.binarySearchFloor(positions, timeUs, true, true);
    SeekPoint seekPoint = new SeekPoint(positions[targetIndex], timesUs[targetIndex]);
    // There is no next point after the last entry, so that case returns a single point as an exact
    // hit does.
    if (seekPoint.timeUs == timeUs || targetIndex == positions.length - 1) {
      return new SeekPoints(seekPoint);
    } else {
      SeekPoint nextSeekPoint = new SeekPoint(positions[targetIndex + 1], timesUs[targetIndex + 1]);
      return new SeekPoints(seekPoint, nextSeekPoint);
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }
}
