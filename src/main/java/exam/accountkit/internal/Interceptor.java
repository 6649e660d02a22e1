package exam.accountkit.internal;

import java.io.IOException;

/**
 * Handles a request, for example from a cache, and returns its response.
 */
public interface Interceptor {
    /**
     * May answer without the network, and throws IOException when handling fails.
     */
    Response process(Request request) throws IOException;
}
