/*
 * Mutable request value. Method and target are fixed when it is made, headers keep their insertion
 * order, and the body is optional. The setters return this so calls can be chained.
 */
package exam.accountkit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request as a {@link TransportCall} or {@link RequestProcessor} sees it: method, target, headers
 * and body.
 */
public class HttpRequest {
    public final String method;
    public final String target;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public byte[] body;

    public HttpRequest(String method, String target) {
        this.method = method;
        this.target = target;
    }

    public String getMethod() {
        return method;
    }

    public String getTarget() {
        return target;
    }

    public HttpRequest setHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /**
     * Header names are matched without regard to case by a linear scan. setHeader is
     * case-sensitive, though, so "Host" and "host" can both be stored, and this returns the one
     * inserted first.
     */
    public String getHeader(String name) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    public HttpRequest setBody(byte[] body) {
        this.body = body;
        return this;
    }
}
