/*
 * Abstract sink that takes length bytes from value, starting at offset.
 */
package exam.accountkit.internal;

import java.io.IOException;

/**
 * Serialized data writer.
 *
 */
public abstract class ByteWriter {
    public abstract void write(byte[] value, int offset, int length) throws IOException;
}
