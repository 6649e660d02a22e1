package exam.accountkit.internal;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * Input buffer of a {@link BufferDecoder2}: the bytes to decode and, in {@link #flags}, the offset
 * in microseconds that the decoded entries' times are relative to.
 */
public final class DecodeInputBuffer extends DecoderInputBuffer {
    public long flags;

    public DecodeInputBuffer() {
        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }

    @Override
    public void clear() {
        super.clear();
        // Reset together with the buffer, so a reused buffer does not carry over the previous
        // offset.
        flags = 0;
    }
}
