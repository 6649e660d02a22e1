/*
 * Contract for building a Request from a config, a path and query parameters, and for receiving
 * events.
 */
package exam.accountkit.internal;

import java.util.Map;

public interface Dispatcher {

    Request createRequest(RequestConfig requestConfig, String path, Map<String, String> query);

    void onEvent(Event event);
}
