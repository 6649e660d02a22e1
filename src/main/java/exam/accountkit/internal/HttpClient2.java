package exam.accountkit.internal;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Opens the HTTP connection a download reads from.
 */
public interface HttpClient2 {
    /**
     * Connects to the request's URL with its headers and timeout, asking for the bytes from
     * offset on (when offset is above 0).
     */
    HttpURLConnection connect(DownloadRequest request, long offset) throws IOException;
}
