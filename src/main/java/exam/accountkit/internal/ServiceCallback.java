package exam.accountkit.internal;

import android.os.Bundle;

/** Logs an internal event (e.g. "_err") on behalf of the measurement service: origin, name, params. */
public interface ServiceCallback {
    /**
     * The three arguments reach the event log as they are given.
     */
    void onEvent(String origin, String name, Bundle params);
}
