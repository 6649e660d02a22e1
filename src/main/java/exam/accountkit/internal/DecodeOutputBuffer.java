package exam.accountkit.internal;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import java.util.List;

/**
 * Output buffer of a {@link BufferDecoder2}: holds the decoded {@link ChunkIndex} and answers for
 * it with times shifted by the buffer's offset. Releasing it hands it back to its decoder.
 */
public abstract class DecodeOutputBuffer extends DecoderOutputBuffer implements ChunkIndex {
    private ChunkIndex content;
    private long offsetUs;

    /** Sets the time, the decoded content and the offset its times are relative to. */
    public void initialize(long timeUs, ChunkIndex content, long offsetUs) {
        this.timeUs = timeUs;
        this.content = content;
        this.offsetUs = offsetUs == Long.MAX_VALUE ? timeUs : offsetUs;
    }

    /** Returns the buffer to the decoder that made it. */
    public abstract void releaseOutput();

    @Override
    public void release() {
        releaseOutput();
    }

    @Override
    public void clear() {
        super.clear();
        content = null;
    }

    @Override
    public int count() {
        return content.count();
    }

    @Override
    public long offsetOf(int sequenceNumber) {
        return content.offsetOf(sequenceNumber) + offsetUs;
    }

    @Override
    public int indexFor(long timeUs) {
        return content.indexFor(timeUs - offsetUs);
    }

    @Override
    public List<TimedEntry> entriesAt(long presentationTimeUs) {
        return content.entriesAt(presentationTimeUs - offsetUs);
    }
}
