/*
 * Performs one HTTP GET-style fetch on the thread that runs it and reports the status code,
 * headers, body or IOException to a DeepLinkCallback listener. run opens and configures the
 * connection, reads the whole response into memory and disconnects, then calls deliverResult.
 * deliverResult posts the listener call to the owner's task executor.
 */
package exam.accountkit.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class HttpFetchTask implements Runnable {

    public final DeferredLinkClient client;

    public final URL url;
    public final DeepLinkCallback callback;
    public final String requestTag;

    @Override
    public final void run() {
        client.beginRequest();
        HttpURLConnection connection = null;
        Map<String, List<String>> headers = null;
        int code = 0;
        byte[] body;
        try {
            DeferredLinkClient component = this.client;
            URLConnection opened = url.openConnection();
            // A URL whose scheme does not give an HttpURLConnection throws here, so the failure is
            // delivered with code 0 and no headers.
            if (!(opened instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            HttpURLConnection configured = (HttpURLConnection) opened;
            configured.setDefaultUseCaches(false);
            component.owner.getSharedPrefsHelper();
            // Allows 60000 ms to connect and 61000 ms to read. Redirects are not followed, so a
            // 3xx status and its headers reach the listener as they are.
            configured.setConnectTimeout(60000);
            component.owner.getSharedPrefsHelper();
            configured.setReadTimeout(61000);
            configured.setInstanceFollowRedirects(false);
            configured.setDoInput(true);
            // only a fully configured connection is disconnected afterwards
            connection = configured;
            // getResponseCode sends the request. If it throws, the result keeps code 0 and null
            // headers.
            code = connection.getResponseCode();
            headers = connection.getHeaderFields();
            InputStream stream = null;
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                // For a status of 400 or above, HttpURLConnection throws from getInputStream, so
                // the listener gets the real code and headers along with the IOException and a
                // null body.
                stream = connection.getInputStream();
                byte[] chunk = new byte[1024];
                while (true) {
                    int read = stream.read(chunk);
                    // read returns -1 at end of stream; a zero count also ends the loop.
                    if (read <= 0) {
                        break;
                    }
                    buffer.write(chunk, 0, read);
                }
                body = buffer.toByteArray();
            }
            finally {
                if (stream != null) {
                    stream.close();
                }
            }
        }
        catch (IOException readFailure) {
            if (connection != null) {
                connection.disconnect();
            }
            deliverResult(code, readFailure, null, headers);
            return;
        }
        catch (Throwable throwable) {
            if (connection != null) {
                connection.disconnect();
            }
            deliverResult(code, null, null, headers);
            throw throwable;
        }
        if (connection != null) {
            connection.disconnect();
        }
        deliverResult(code, null, body, headers);
    }

    /**
     * The tag must be non-empty, and the URL and callback non-null.
     */
    public HttpFetchTask(DeferredLinkClient client, String requestTag, URL url, byte[] payload, Map headers, DeepLinkCallback callback, byte[] extraPayload) {
        this.client = client;
        Preconditions6.checkNotEmpty(requestTag);
        Preconditions6.checkNotNull(url);
        Preconditions6.checkNotNull(callback);
        this.url = url;
        this.callback = callback;
        this.requestTag = requestTag;
    }

    /**
     * Captures the values and runs the listener call later on the owner's task executor, passing
     * along the stored request tag.
     */
    public final void deliverResult(int code, Exception error, byte[] body, Map headers) {
        client.owner.getTaskExecutor().post(() -> {
            DeepLinkCallback deepLinkCallback = callback;
            String tag = requestTag;
            deepLinkCallback.listener.onDeferredDeepLinkResponse(tag, code, error, body, headers);
        });
    }

}
