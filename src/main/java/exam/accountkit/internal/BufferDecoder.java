/*
 * Adapts the metadata decoder contract for subclasses that read a raw byte buffer: decode takes
 * the buffer from the input, checks its shape, and passes both to decodeBuffer, except for
 * decode-only input, which yields null.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import java.nio.ByteBuffer;

public abstract class BufferDecoder implements MetadataDecoder {
    public abstract Metadata decodeBuffer(MetadataInputBuffer subtitleBuffer, ByteBuffer byteBuffer);

    @Override
    public final Metadata decode(MetadataInputBuffer subtitleInputBuffer) {
        ByteBuffer byteBuffer = subtitleInputBuffer.data;
        Preconditions6.checkNotNull(byteBuffer);
        ByteBuffer byteBuffer2 = byteBuffer;
        // The buffer must sit at position 0 and be array-backed with zero offset, so subclasses
        // can read its backing array from index 0.
        Preconditions6.checkArgument(byteBuffer2.position() == 0 && byteBuffer2.hasArray() && byteBuffer2.arrayOffset() == 0);
        return subtitleInputBuffer.isDecodeOnly() ? null : decodeBuffer(subtitleInputBuffer, byteBuffer2);
    }
}
