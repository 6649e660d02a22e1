package exam.accountkit.internal;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.ParsableByteArray;

/** Reads 33-bit 90 kHz timestamps. */
public final class Timestamps {
    private Timestamps() {}

    /**
     * Reads a splice-time field: one byte whose top bit says a time follows in its low bit plus
     * the next 32 bits. The time is offset by {@code ptsAdjustment} and wrapped to 33 bits; with
     * the top bit clear only the byte is read and the time is unset.
     */
    public static long readTimestamp(ParsableByteArray data, long ptsAdjustment) {
        long firstByte = data.readUnsignedByte();
        if ((firstByte & 0x80) == 0) {
            return C.TIME_UNSET;
        }
        // Bit 0 of the first byte becomes bit 32, e.g. first byte 0x81 followed by 0x00000010
        // gives 0x100000010.
        long pts = ((firstByte & 0x01) << 32) | data.readUnsignedInt();
        // The 33-bit mask wraps a sum past 2^33 - 1 back to 0 and brings a negative sum into
        // range.
        return (pts + ptsAdjustment) & 0x1FFFFFFFFL;
    }
}
