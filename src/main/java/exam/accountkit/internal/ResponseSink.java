package exam.accountkit.internal;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Where a {@link ResponseWriter} puts a response: status line and headers, then the body stream.
 */
public interface ResponseSink {
    void writeStatus(int code, String message) throws IOException;

    void writeHeader(String name, String value) throws IOException;

    OutputStream getBody() throws IOException;
}
