package exam.accountkit.internal;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import java.io.IOException;

/**
 * The header of an Ogg page and its segment (lacing) table. Both are peeked, not read:
 * {@link #headerSize} bytes must be skipped afterwards to reach the page body.
 */
public final class SegmentTable {
    /**
     * Compared against a big-endian read of the first four header bytes.
     */
    private static final int CAPTURE_PATTERN = 0x4f676753; // "OggS"
    /**
     * The header is 27 bytes: pattern 4, version 1, flags 1, granule 8, serial 4, sequence 4,
     * checksum 4, segment count 1.
     */
    private static final int HEADER_LENGTH = 27;
    /**
     * The segment count is one byte, so at most 255 entries; segmentValues and scratch are sized
     * for that.
     */
    private static final int MAX_SEGMENT_COUNT = 255;

    public int revision;
    public int flags;
    public long granulePosition;
    public long streamSerialNumber;
    public long pageSequenceNumber;
    public long pageChecksum;
    public int segmentCount;
    public int headerSize;
    public int bodySize;
    public final int[] segmentValues = new int[MAX_SEGMENT_COUNT];

    private final ParsableByteArray scratch = new ParsableByteArray(MAX_SEGMENT_COUNT);

    public void reset() {
        revision = 0;
        flags = 0;
        granulePosition = 0;
        streamSerialNumber = 0;
        pageSequenceNumber = 0;
        pageChecksum = 0;
        segmentCount = 0;
        headerSize = 0;
        bodySize = 0;
    }

    /** Peeks the 27-byte page header; false if the input ends or the page is not version 0 Ogg. */
    public boolean readHeader(ExtractorInput input) throws IOException {
        reset();
        // Peeking starts again from the read position, so repeated calls look at the same page
        // start.
        input.resetPeekPosition();
        scratch.reset(HEADER_LENGTH);
        if (!peekQuietly(input, scratch.getData(), HEADER_LENGTH)) {
            return false;
        }
        if (scratch.readUnsignedInt() != CAPTURE_PATTERN) {
            return false;
        }
        revision = scratch.readUnsignedByte();
        if (revision != 0) {
            return false;
        }
        flags = scratch.readUnsignedByte();
        granulePosition = scratch.readLittleEndianLong();
        streamSerialNumber = scratch.readLittleEndianUnsignedInt();
        pageSequenceNumber = scratch.readLittleEndianUnsignedInt();
        pageChecksum = scratch.readLittleEndianUnsignedInt();
        segmentCount = scratch.readUnsignedByte();
        // Example: 3 segments give headerSize 27 + 3 = 30.
        headerSize = HEADER_LENGTH + segmentCount;
        return true;
    }

    /**
     * Peeks the segment table that follows the header and sums the body size. With {@code quiet},
     * a short input gives false; otherwise it throws.
     */
    public boolean readSegments(ExtractorInput input, boolean quiet) throws IOException {
        // Depends on segmentCount from a successful readHeader just before, and on the peek
        // position it left.
        scratch.reset(segmentCount);
        if (quiet) {
            if (!peekQuietly(input, scratch.getData(), segmentCount)) {
                return false;
            }
        } else {
            // Throws when the input ends before the whole table.
            input.peekFully(scratch.getData(), 0, segmentCount);
        }
        bodySize = 0;
        for (int i = 0; i < segmentCount; i++) {
            segmentValues[i] = scratch.readUnsignedByte();
            // Example: lacing values 255, 255 and 10 give bodySize 520. The maximum, 255 * 255 =
            // 65025, fits an int.
            bodySize += segmentValues[i];
        }
        return true;
    }

    private static boolean peekQuietly(ExtractorInput input, byte[] target, int length) throws IOException {
        // Returns false instead of throwing when the input ends first.
        return com.google.android.exoplayer2.extractor.ExtractorUtil.peekFullyQuietly(input, target, 0, length, true);
    }
}
