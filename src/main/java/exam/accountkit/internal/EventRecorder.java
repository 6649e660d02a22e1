/*
 * Contract for adding timestamped JSON events and getting them back as one JSON payload.
 */
package exam.accountkit.internal;

import org.json.JSONObject;

public interface EventRecorder {
    void append(long ts, JSONObject event);

    JSONObject getPayload();
}
