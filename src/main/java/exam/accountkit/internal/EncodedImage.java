package exam.accountkit.internal;

import java.io.Closeable;

/** Encoded image bytes held through a reference; closing the image closes its reference. */
public class EncodedImage extends EncodedData implements Closeable {
    public final CloseableReference<byte[]> bytesRef;

    /** Takes ownership of bytesRef. */
    public EncodedImage(CloseableReference<byte[]> bytesRef) {
        this.bytesRef = bytesRef;
    }

    public static boolean isValid(EncodedImage image) {
        // A null image counts as invalid.
        return image != null && image.isValid();
    }

    public static EncodedImage cloneOrNull(EncodedImage image) {
        // A null image or a closed reference gives null. Otherwise the new image owns its own
        // reference and must be closed.
        CloseableReference<byte[]> ref = image == null ? null : image.getCloseableRef();
        return ref == null ? null : new EncodedImage(ref);
    }

    public static void closeSafely(EncodedImage image) {
        // Tolerates null, so callers can close unconditionally.
        if (image != null) {
            image.close();
        }
    }

    public synchronized boolean isValid() {
        return CloseableReference.isValid(bytesRef);
    }

    /** A new reference to the bytes that the caller must close, or null when closed. */
    public synchronized CloseableReference<byte[]> getCloseableRef() {
        return bytesRef.cloneOrNull();
    }

    @Override
    public void close() {
        // Closes only this image's reference. References handed out by getCloseableRef are the
        // caller's to close.
        bytesRef.close();
    }
}
