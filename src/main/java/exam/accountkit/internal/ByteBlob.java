package exam.accountkit.internal;

import java.nio.charset.StandardCharsets;

/**
 * Immutable bytes held by protocol messages (keys, payloads); a {@link ByteString}, so text format
 * prints it escaped.
 */
public final class ByteBlob extends ByteString {
    public static final ByteBlob EMPTY = new ByteBlob(new byte[0]);

    private ByteBlob(byte[] bytes) {
        super(bytes);
    }

    /** A blob of a copy of the bytes. */
    public static ByteBlob copyFrom(byte[] bytes) {
        // Empty input shares EMPTY; otherwise the bytes are cloned, so later writes to the
        // caller's array do not show through.
        return bytes.length == 0 ? EMPTY : new ByteBlob(bytes.clone());
    }

    /** A blob of a copy of length bytes from offset on. */
    public static ByteBlob copyFrom(byte[] bytes, int offset, int length) {
        // Always copies, even for length 0; a range outside the array throws.
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new ByteBlob(copy);
    }

    public static ByteBlob copyFromUtf8(String text) {
        // getBytes returns a new array, so no copy is needed; empty text gives a new empty blob,
        // not EMPTY.
        return new ByteBlob(text.getBytes(StandardCharsets.UTF_8));
    }
}
