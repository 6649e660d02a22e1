/*
 * Seek map over two parallel arrays, boundary times and byte offsets, with one more entry than
 * there are segments. create builds both arrays by adding up per-segment durations and sizes.
 * getSeekPoints maps a time to an offset and getPositionUs maps an offset to a time, both through
 * interpolate.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

import android.util.Pair;

public final class SegmentIndex implements SeekMap {
    public final long durationUs;
    public final long[] offsets;
    public final long[] timesUs;

    public long getDataEnd() {
        return -1;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    /**
     * With zero segments the arrays hold only the start time and offset 0.
     */
    public static SegmentIndex create(long firstSegmentStartTime, ChunkInfo chunkInfo, long durationUs) {
        int segmentCount = chunkInfo.counts.length;
        long[] timesUs = new long[(segmentCount + 1)];
        long[] offsets = new long[(segmentCount + 1)];
        timesUs[0] = firstSegmentStartTime;
        offsets[0] = 0;
        int i = 1;
        long offset = 0;
        while (i <= segmentCount) {
            // Each boundary time is the previous one plus chunkInfo.duration plus that segment's
            // count: start 0, duration 10, counts {5, 7} gives times {0, 15, 32}.
            long firstSegmentStartTime2 = ((long) (chunkInfo.duration + chunkInfo.counts[i - 1])) + firstSegmentStartTime;
            // Offsets add sizes[i-1] plus startOffset each step: sizes {100, 200}, startOffset 4
            // gives offsets {0, 104, 308}.
            offset += (long) (chunkInfo.sizes[i - 1] + chunkInfo.startOffset);
            timesUs[i] = firstSegmentStartTime2;
            offsets[i] = offset;
            i++;
            firstSegmentStartTime = firstSegmentStartTime2;
        }
        return new SegmentIndex(timesUs, offsets, durationUs);
    }

    public SegmentIndex(long[] timesUs, long[] offsets, long durationUs) {
        this.timesUs = timesUs;
        this.offsets = offsets;
        // an unset duration is taken from the last time entry
        this.durationUs = durationUs == -9223372036854775807L ? ThreadUtil.toUs(timesUs[timesUs.length - 1]) : durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // The time goes through ThreadUtil.clamp with 0 and durationUs, then ThreadUtil.toMs,
        // before lookup; the interpolated time is passed back through ThreadUtil.toUs for the
        // single SeekPoint.
        Pair<Long, Long> timeUsAndOffset = interpolate(ThreadUtil.toMs(ThreadUtil.clamp(timeUs, 0, this.durationUs)), this.timesUs, this.offsets);
        return new SeekMap.SeekPoints(new SeekPoint(ThreadUtil.toUs(((Long) timeUsAndOffset.first).longValue()), ((Long) timeUsAndOffset.second).longValue()));
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    public long getPositionUs(long offset) {
        // Swaps the arrays, searching offsets and interpolating times, and keeps only the time
        // half of the pair.
        return ThreadUtil.toUs(((Long) interpolate(offset, this.offsets, this.timesUs).second).longValue());
    }

    /**
     * Returns the query value and its linearly interpolated counterpart, except at the last index,
     * where the stored pair itself is returned. Example: timeline {0, 15, 32}, values {0, 104,
     * 308}, time 20 gives left index 1, fraction 5/17, 5/17 × 204 = 60, result (20, 164).
     */
    public static Pair<Long, Long> interpolate(long time, long[] timeline, long[] values) {
        int leftIndex = ThreadUtil.binarySearchFloor(timeline, time, true, true);
        long timeUsAtLeftIndex = timeline[leftIndex];
        long offsetAtLeftIndex = values[leftIndex];
        if (leftIndex == timeline.length - 1) {
            return Pair.create(Long.valueOf(timeUsAtLeftIndex), Long.valueOf(offsetAtLeftIndex));
        }
        long timeUsAtRightIndex = timeline[leftIndex + 1];
        // When both neighbouring timeline entries are equal the fraction is 0, avoiding a division
        // by zero and yielding the left value.
        return Pair.create(Long.valueOf(time), Long.valueOf(((long) (((timeUsAtRightIndex == timeUsAtLeftIndex ? 0.0d : (((double) time) - timeUsAtLeftIndex) / (timeUsAtRightIndex - timeUsAtLeftIndex)) * (values[leftIndex + 1] - offsetAtLeftIndex)))) + offsetAtLeftIndex));
    }
}
