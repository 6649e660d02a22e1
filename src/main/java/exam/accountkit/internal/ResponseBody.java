/*
 * Keeps a response body as an in-memory byte array with its content type. Null data becomes an
 * empty array, so the length is 0. bytes() hands out copies, and string() decodes using the
 * content type's charset or UTF-8.
 */
package exam.accountkit.internal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * The body of a response, held in memory, with its content type.
 */
public class ResponseBody {
    public final String contentType;
    public final byte[] data;

    public ResponseBody(String contentType, byte[] data) {
        this.contentType = contentType;
        this.data = data == null ? new byte[0] : data;
    }

    public String contentType() {
        return contentType;
    }

    public long contentLength() {
        return data.length;
    }

    public byte[] bytes() {
        // A clone, so callers can't alter the stored bytes; byteStream, by contrast, reads the
        // stored array itself.
        return data.clone();
    }

    public InputStream byteStream() {
        return new ByteArrayInputStream(data);
    }

    public String string() {
        // UTF-8 is used when contentType is null or when ContentType finds no charset in it.
        Charset charset = Charsets.UTF8;
        if (contentType != null) {
            ContentType type = new ContentType(contentType);
            if (type.getCharset() != null) {
                charset = type.getCharset();
            }
        }
        return new String(data, charset);
    }
}
