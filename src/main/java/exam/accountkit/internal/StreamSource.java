package exam.accountkit.internal;

import java.io.InputStream;

/**
 * Content that can be opened as a stream, with its length (-1 when unknown) and names.
 */
public interface StreamSource {
    InputStream openInputStream();

    /**
     * Returns -1 when the length is unknown, and callers must not treat that as a size.
     */
    long getContentLength();

    String[] getNames();

    String getFileName();
}
