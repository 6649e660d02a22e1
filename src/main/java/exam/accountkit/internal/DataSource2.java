package exam.accountkit.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * Content to send: its type, its length (-1 when unknown) and its bytes.
 */
public interface DataSource2 {
    String getContentType();

    long getLength() throws IOException;

    /**
     * Check this before using getLength, which returns -1 when the length is unknown.
     */
    boolean isLengthKnown();

    InputStream getInputStream() throws IOException;
}
