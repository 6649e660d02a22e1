/*
 * Contract for a session's identity, state, properties and listener registration; failures surface
 * as SessionException, an IOException carrying an int error code alongside its cause.
 */
package exam.accountkit.internal;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

public interface Session {

    public static class SessionException extends IOException {
        public final int errorCode;

        public SessionException(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }

    SessionException getLastException();

    Map<String, String> getProperties();

    SessionState getState();

    UUID getUuid();

    boolean hasProperty(String key);

    boolean isActive();

    void removeListener(SessionEvents.Listener listener);

    void setListener(SessionEvents.Listener listener);

    int getSessionId();
}
