/*
 * Reassembles packets from pages read through SegmentTable: each page gives a header and a list of
 * segment sizes, and readPacket appends runs of consecutive segments to packetBuffer until a run
 * ends in a segment shorter than 255. currentSegment and segmentsRead carry the position between
 * calls, where -1 means a new page must be read first. readSegmentLength returns a run's byte
 * length and sets segmentsRead as a side result, which its callers read straight after.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import java.util.Arrays;

public final class SegmentedPacketReader {

    private static final int FLAG_CONTINUED = 0x01;
    private static final int SEGMENT_SIZE_MAX = 255;

    public final SegmentTable segmentTable;
    public final ParsableByteArray packetBuffer;

    public int currentSegment;
    public int segmentsRead;

    public boolean endOfPacket;

    public SegmentedPacketReader() {
        this.segmentTable = new SegmentTable();
        // Starts with a fixed 65025-byte array and a limit of 0; ensureBufferCapacity treats this
        // array length as the default size.
        this.packetBuffer = new ParsableByteArray(new byte[65025], 0);

        this.currentSegment = -1;
    }

    public void reset() {
        segmentTable.reset();
        packetBuffer.reset(0);
        this.currentSegment = -1;
        this.endOfPacket = false;
    }

    /**
     * Brings the packet buffer back to its default size, keeping at least the current limit.
     */
    public void ensureBufferCapacity() {
        if (packetBuffer.getData().length == 65025) {
            return;
        }

        // Only the bytes up to the limit matter: for example, an array grown to 100000 bytes with
        // limit 70000 is copied into a 70000-byte array with limit 70000.
        packetBuffer.reset(Arrays.copyOf(packetBuffer.getData(), Math.max(65025, packetBuffer.limit())), packetBuffer.limit());
    }

    public ParsableByteArray getPacketBuffer() {
        return packetBuffer;
    }

    public SegmentTable getSegmentTable() {
        return segmentTable;
    }

    public boolean readPacket(ExtractorInput extractorInput) throws IOException {
        Preconditions6.checkState(extractorInput != null);

        // A packet completed by the previous call stays in the buffer until this call starts, so
        // its bytes remain readable between calls.
        if (endOfPacket) {
            endOfPacket = false;
            packetBuffer.reset(0);
        }

        while (!endOfPacket) {
            if (currentSegment < 0) {
                // We're at the start of a page.
                if (!segmentTable.readHeader(extractorInput) || !segmentTable.readSegments(extractorInput, true)) {
                    // When the page header or segment table can't be read, false is returned
                    // without skipping any bytes.
                    return false;
                }

                int segmentIndex = 0;
                int bytesToSkip = segmentTable.headerSize;

                // A continued page with an empty buffer means the packet's start was never read:
                // the first run's length is added to the bytes to skip, and the segment index
                // moves past that run.
                if ((segmentTable.flags & FLAG_CONTINUED) == 0x01 && packetBuffer.limit() == 0) {
                    // After seeking, the first packet may be the tail of an earlier packet; skip it.
                    int segmentLength = readSegmentLength(segmentIndex);
                    segmentIndex += segmentsRead;
                    bytesToSkip += segmentLength;
                }

                if (!ExtractorUtil.skipFullyQuietly(extractorInput, bytesToSkip)) {
                    return false;
                }

                currentSegment = segmentIndex;
            }

            int segmentLength = readSegmentLength(currentSegment);
            // The index just after the run, since readSegmentLength left the run's segment count
            // in segmentsRead.
            int segmentIndex = currentSegment + segmentsRead;
            if (segmentLength > 0) {
                packetBuffer.ensureCapacity(packetBuffer.limit() + segmentLength);

                if (!ExtractorUtil.readFullyQuietly(extractorInput, packetBuffer.getData(), packetBuffer.limit(),
                        segmentLength)) {
                    return false;
                }

                packetBuffer.setLimit(packetBuffer.limit() + segmentLength);
                // If the run ended at the page end on a 255-byte segment, endOfPacket stays false
                // and the loop reads the next page to continue the same packet.
                endOfPacket = segmentTable.segmentValues[segmentIndex - 1] != SEGMENT_SIZE_MAX;
            }

            // Move on to the next segment, or mark the page as fully read.
            currentSegment = segmentIndex == segmentTable.segmentCount ? -1 : segmentIndex;
        }
        return true;
    }

    public final int readSegmentLength(int segmentIndex) {
        int segmentLength = 0;
        segmentsRead = 0;
        // Example: values [255, 255, 10] from index 0 give length 520 and segmentsRead 3. A run
        // that reaches segmentCount on a 255 value stops there with the packet still open.
        while (segmentIndex + segmentsRead < segmentTable.segmentCount) {
            int segmentValue = segmentTable.segmentValues[segmentIndex + segmentsRead++];
            segmentLength += segmentValue;
            if (segmentValue != SEGMENT_SIZE_MAX) {
                // This page ends with a segment of size < 255. The packet is complete.
                break;
            }
        }
        return segmentLength;
    }
}
