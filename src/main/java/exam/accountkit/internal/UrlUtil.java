package exam.accountkit.internal;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class UrlUtil {
    private UrlUtil() {
    }

    /**
     * Decodes a form-encoded part: {@code +} is a space and {@code %XX} an escaped UTF-8 byte.
     */
    public static String decode(String value) {
        try {
            // Malformed escapes such as "%zz" throw IllegalArgumentException.
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java platforms always support UTF-8, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
