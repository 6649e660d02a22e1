/*
 * Holds one HTTP request in public final fields. A null method becomes "GET", and the headers are
 * copied into a read-only map that keeps insertion order. header() looks names up without regard
 * to case.
 */
package exam.accountkit.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP request: method, URL, headers and an optional body.
 */
public class Request {
    public final String method;
    public final String url;
    public final Map<String, String> headers;
    public final byte[] body;

    public Request(String method, String url, Map<String, String> headers, byte[] body) {
        this.method = method == null ? "GET" : method;
        this.url = url;
        // The copy means later changes to the caller's map don't show here, and null becomes an
        // empty map, so header() always has a map to scan.
        this.headers = headers == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        // Kept as given: may be null and is not copied.
        this.body = body;
    }

    public Request(String url) {
        this("GET", url, null, null);
    }

    public String method() {
        return method;
    }

    public String url() {
        return url;
    }

    public String header(String name) {
        // Scans in insertion order and returns the first key matching ignoring case, so with
        // "Accept" and "accept" both present the one put first wins; null when absent.
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    public Map<String, String> headers() {
        return headers;
    }

    public byte[] body() {
        return body;
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + "}";
    }
}
