package exam.accountkit.internal;

/**
 * Per-segment table read from a segment index box: for segment i, {@code counts[i]} is added to
 * {@link #duration} to give its length in time units and {@code sizes[i]} plus
 * {@link #startOffset} its length in bytes.
 */
public final class ChunkInfo {
    public final int[] counts;
    public final int duration;
    public final int[] sizes;
    public final int startOffset;

    /**
     * Arrays are kept as given. E.g. duration 1000 and counts[i] 24 give 1024 time units; sizes[i]
     * 500 and startOffset 8 give 508 bytes.
     */
    public ChunkInfo(int[] counts, int duration, int[] sizes, int startOffset) {
        this.counts = counts;
        this.duration = duration;
        this.sizes = sizes;
        this.startOffset = startOffset;
    }
}
