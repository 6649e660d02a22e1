/*
 * Adapts a byte-array decoding routine to a buffer-based decoder that is built with two-element
 * input and output buffer arrays. decode passes the input buffer's backing array and limit to the
 * subclass's decodeBytes. It then stores the returned ChunkIndex in the output buffer, along with
 * the input's timestamp and flags. Output buffers hand themselves back to this decoder when they
 * are released.
 */
package exam.accountkit.internal;

import java.nio.ByteBuffer;

public abstract class BufferDecoder2 extends SimpleDecoder<DecodeInputBuffer, DecodeOutputBuffer, DecodeException> {
    public BufferDecoder2(String name) {
        super(new DecodeInputBuffer[2], new DecodeOutputBuffer[2]);
        setInitialInputBufferSize(1024);
    }

    public static void dispatchOutput(BufferDecoder2 base, DecodeOutputBuffer buffer) {
        base.releaseOutputBuffer(buffer);
    }

    @Override
    public final DecodeInputBuffer createInputBuffer() {
        return new DecodeInputBuffer();
    }

    @Override
    public final DecodeOutputBuffer createOutputBuffer() {
        return new DecodeOutputBuffer() {
            @Override
            public void releaseOutput() {
                // Releasing goes through dispatchOutput, so the enclosing decoder gets the buffer
                // back through releaseOutputBuffer.
                dispatchOutput(BufferDecoder2.this, this);
            }
        };
    }

    @Override
    public final DecodeException createUnexpectedException(Throwable error) {
        return new DecodeException("Unexpected decode error", error);
    }

    public abstract ChunkIndex decodeBytes(byte[] data, int length, boolean reset) throws DecodeException;

    @Override
    public final DecodeException decode(DecodeInputBuffer inputBuffer, DecodeOutputBuffer outputBuffer, boolean reset) {
        try {
            ByteBuffer inputData = inputBuffer.data;
            Preconditions6.requireNonNull(inputData);
            ByteBuffer inputData2 = inputData;
            // array() needs an accessible backing array, and limit tells decodeBytes how many
            // bytes of it are valid.
            ChunkIndex output = decodeBytes(inputData2.array(), inputData2.limit(), reset);
            outputBuffer.initialize(inputBuffer.timeUs, output, inputBuffer.flags);
            outputBuffer.setFlags(Integer.MIN_VALUE);
            return null;
        } catch (DecodeException e) {
            // The failure is returned rather than thrown, and null means the decode succeeded.
            return e;
        }
    }

    public void skip(long positionUs) {
    }
}
