/*
 * Immutable response with a status code, message, headers and body. Builder collects these and
 * build() makes the response. newBuilder() copies an existing response into a builder so some
 * parts can be changed. Headers are copied into an unmodifiable map that keeps insertion order, so
 * later changes to a builder or to the caller's map never reach a built response.
 */
package exam.accountkit.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A response as a {@link TransportCall} or {@link RequestProcessor} produces it.
 */
public class HttpResponse {
    public final int code;
    public final String message;
    public final Map<String, String> headers;
    public final ResponseBody body;

    public HttpResponse(int code, String message, Map<String, String> headers, ResponseBody body) {
        this.code = code;
        this.message = message;
        // A null header map becomes an empty one; the copy separates the response from the map
        // that was passed in.
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers == null
                ? Collections.<String, String>emptyMap() : headers));
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public ResponseBody getBody() {
        return body;
    }

    public Builder newBuilder() {
        Builder b = new Builder().code(code).message(message).body(body);
        b.headers.putAll(headers);
        return b;
    }

    /**
     * Collects status, headers and body, then {@link #build()}s the response.
     */
    public static class Builder {
        /**
         * -1 marks a code that was never set.
         */
        public int code = -1;
        public String message = "";
        public final Map<String, String> headers = new LinkedHashMap<>();
        public ResponseBody body;

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder body(ResponseBody body) {
            this.body = body;
            return this;
        }

        public HttpResponse build() {
            // For example, a Builder that never had code() called still holds -1, so build throws
            // IllegalStateException with the message "code < 0: -1"; code 0 is accepted.
            if (code < 0) {
                throw new IllegalStateException("code < 0: " + code);
            }
            return new HttpResponse(code, message, headers, body);
        }
    }
}
