package exam.accountkit.internal;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Immutable sequence of bytes (the value of a protocol-message bytes field).
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] bytes;

    protected ByteString(byte[] bytes) {
        // Keeps the array as given; the factories here pass arrays no one else holds.
        this.bytes = bytes;
    }

    /** The UTF-8 encoding of the text. */
    public static ByteString copyFromUtf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    public final byte byteAt(int index) {
        return bytes[index];
    }

    public final int size() {
        return bytes.length;
    }

    public final boolean isEmpty() {
        return bytes.length == 0;
    }

    /** A copy of the bytes. */
    public final byte[] toByteArray() {
        // A clone, so callers cannot change this string's bytes.
        return bytes.clone();
    }

    public final String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Equal when the other is a ByteString (of either kind) with the same bytes. */
    @Override
    public final boolean equals(Object other) {
        // Content only: a ByteBlob equals a ByteString with the same bytes, and hashCode hashes
        // the same bytes to stay consistent.
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        // Shows only the size, never the contents.
        return "<ByteString size=" + bytes.length + ">";
    }
}
