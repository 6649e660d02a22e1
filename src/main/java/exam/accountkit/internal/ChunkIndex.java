/*
 * Declares lookups over a run of entries: count, offset by sequence number, index by time, and
 * entries at a presentation time.
 */
package exam.accountkit.internal;

import java.util.List;

public interface ChunkIndex {
    int count();

    long offsetOf(int sequenceNumber);

    int indexFor(long timeUs);

    List<TimedEntry> entriesAt(long presentationTimeUs);
}
