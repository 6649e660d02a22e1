package exam.accountkit.internal;

import java.io.IOException;

/**
 * Destination of a request body created by {@link TransportCall#createSink}.
 */
public interface DataSink extends java.io.Closeable {
    /**
     * Writes data[offset] through data[offset + count - 1].
     */
    void write(byte[] data, int offset, int count) throws IOException;

    void flush() throws IOException;
}
