/*
 * Builds HTTP calls whose GET requests are answered from the disk cache when it holds an entry,
 * and whose successful GET responses are stored there. Other methods, and clients built without a
 * cache, always go to the network. newCall wraps a request in a one-shot call that runs fetch on
 * the caller's thread or on a new thread.
 */
package exam.accountkit.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An HTTP client that answers GET requests from its {@link DiskCache} when it can and stores
 * successful GET responses there.
 */
public class CacheClient implements Call.CallFactory {
    public final DiskCache cache;

    public CacheClient(Builder builder) {
        this.cache = builder.cache;
    }

    /**
     * Prepares the cache folder.
     */
    public void start() {
        if (cache != null) {
            cache.initialize();
        }
    }

    @Override
    public Call newCall(Request request) {
        return new CachedCall(request);
    }

    public Response fetch(Request request) throws IOException {
        // Only GET with a cache is looked up and stored, so a POST to the same URL always reaches
        // the network and never replaces the entry.
        boolean cacheable = cache != null && "GET".equalsIgnoreCase(request.method());
        if (cacheable) {
            // Entries are keyed by URL alone, so requests that differ only in headers share one
            // entry.
            Response cached = cache.get(request.url());
            if (cached != null) {
                return cached;
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url()).openConnection();
        try {
            conn.setRequestMethod(request.method());
            for (Map.Entry<String, String> h : request.headers().entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            // The body is written before getResponseCode, because that call sends the request.
            if (request.body() != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(request.body());
                }
            }
            int code = conn.getResponseCode();
            // Codes 400 and up carry their body on the error stream, which may be null; then the
            // body is empty.
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = stream.read(buf)) != -1) {
                        data.write(buf, 0, n);
                    }
                }
            }
            Map<String, String> headers = new LinkedHashMap<>();
            // HttpURLConnection lists the status line under a null key, which is dropped, and only
            // the first value of a repeated header is kept.
            for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) {
                    headers.put(h.getKey(), h.getValue().get(0));
                }
            }
            Response response = new Response(code, conn.getResponseMessage(), headers,
                    new ResponseBody(conn.getContentType(), data.toByteArray()));
            // Error responses are not cached, so they are fetched again next time.
            if (cacheable && response.isSuccessful()) {
                cache.put(request.url(), response);
            }
            return response;
        } finally {
            conn.disconnect();
        }
    }

    final class CachedCall implements Call {
        final Request request;
        /**
         * Volatile because cancel may come from another thread. It is checked only before
         * fetching, so a call already fetching runs to its end.
         */
        volatile boolean canceled;
        boolean executed;

        CachedCall(Request request) {
            this.request = request;
        }

        @Override
        public Response execute() throws IOException {
            // The lock makes a second execute throw even when two threads race. enqueue goes
            // through execute, so an enqueued call cannot also be executed.
            synchronized (this) {
                if (executed) throw new IllegalStateException("Already executed");
                executed = true;
            }
            if (canceled) throw new IOException("Canceled");
            return fetch(request);
        }

        @Override
        public void enqueue(final Callback callback) {
            // Each enqueue starts its own thread, and an IOException thrown by onResponse is
            // passed to onFailure too.
            new Thread(() -> {
                Response response;
                try {
                    response = execute();
                } catch (IOException e) {
                    callback.onFailure(this, e);
                    return;
                }
                try {
                    callback.onResponse(this, response);
                } catch (IOException e) {
                    callback.onFailure(this, e);
                }
            }, "CacheClient").start();
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call clone() {
            // A new call for the same request that is neither executed nor canceled, so a spent
            // call can be retried.
            return new CachedCall(request);
        }
    }

    public static class Builder {
        public DiskCache cache;

        public Builder cache(DiskCache cache) {
            this.cache = cache;
            return this;
        }

        public CacheClient build() {
            return new CacheClient(this);
        }
    }
}
