/*
 * Fetches images whose source URI is a data URI. It decodes the bytes inline and hands them to the
 * base producer as a stream of known length.
 */
package exam.accountkit.internal;

import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class DataUriFetchProducer extends BaseFetchProducer {
    public DataUriFetchProducer(ProducerContext context, boolean flag) {
        super(ExecutorPool.getExecutor(), context, flag);
    }

    public static byte[] decodeDataUri(String str) {
        // Requires the "data:" prefix. If indexOf(44) finds nothing, substring(0, -1) throws, and
        // the payload is everything after the character found.
        Preconditions6.checkArgument(str.substring(0, 5).equals("data:"));
        int commaIndex = str.indexOf(44);
        String payload = str.substring(commaIndex + 1, str.length());
        if (isBase64(str.substring(0, commaIndex))) {
            return Base64.decode(payload, 0);
        }
        // Any other payload is URL-decoded and then encoded with the platform default charset.
        return Uri.decode(payload).getBytes();
    }

    /**
     * A header counts as base64 only when its last ';' segment is exactly "base64". So
     * "data:image/png;base64" qualifies, while a header with no ';' does not.
     */
    public static boolean isBase64(String str) {
        if (!str.contains(";")) {
            return false;
        }
        String[] parts = str.split(";");
        return parts[parts.length - 1].equals("base64");
    }

    @Override // exam.accountkit.internal.BaseFetchProducer
    public EncodedImage fetch(ImageRequest imageRequest) throws IOException {
        byte[] bytes = decodeDataUri(imageRequest.getSourceUri().toString());
        return fetchFromStream(new ByteArrayInputStream(bytes), bytes.length);
    }

    @Override
    public String getName() {
        return "DataFetchProducer";
    }
}
