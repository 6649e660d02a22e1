package exam.accountkit.internal;

import com.google.android.exoplayer2.decoder.DecoderException;

/** Thrown when a {@link BufferDecoder2} cannot decode its input. */
public class DecodeException extends DecoderException {
    public DecodeException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying error as the cause.
     */
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
