/*
 * Holds an HTTP response in public final fields. The headers are copied into a read-only map that
 * keeps insertion order, and are looked up without regard to case. isSuccessful accepts only 2xx
 * codes. CONTINUE is one shared instance.
 */
package exam.accountkit.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP response: status code, message, headers and body. {@link #CONTINUE} (status 100) is
 * also the neutral state of a confirmation step: go on with the flow.
 */
public class Response {
    /**
     * Built with null headers and a null body, so headers() gives an empty map and body() gives
     * null.
     */
    public static final Response CONTINUE = new Response(100, "Continue", null, null);

    public final int code;
    public final String message;
    public final Map<String, String> headers;
    public final ResponseBody body;

    public Response(int code, String message, Map<String, String> headers, ResponseBody body) {
        this.code = code;
        this.message = message;
        this.headers = headers == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public boolean isSuccessful() {
        // Half-open range: 200 and 299 pass, while 199 and 300 fail.
        return code >= 200 && code < 300;
    }

    public String header(String name) {
        // Returns the first key in insertion order that matches ignoring case, or null when none
        // does.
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

    public ResponseBody body() {
        return body;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + "}";
    }
}
