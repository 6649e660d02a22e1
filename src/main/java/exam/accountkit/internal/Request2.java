package exam.accountkit.internal;

/**
 * A recorded request as seen by a {@link RequestMatcher}: its method, path and body.
 */
public class Request2 {
    public final String method;
    public final String path;
    public final byte[] body;

    public Request2(String method, String path, byte[] body) {
        this.method = method;
        this.path = path;
        // A null body becomes an empty array, so getBody never returns null.
        this.body = body == null ? new byte[0] : body;
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public byte[] getBody() {
        return body;
    }
}
