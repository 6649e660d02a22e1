package exam.accountkit.internal;

import android.os.Bundle;

/** Takes the app's public events in place of the measurement pipeline (set with setEventInterceptor). */
public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params, long timestamp);
}
