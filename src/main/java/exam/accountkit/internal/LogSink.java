/*
 * Defines one log callback taking tag, code, error, payload and extras.
 */
package exam.accountkit.internal;

import java.util.Map;

public interface LogSink {
    void log(String tag, int code, Throwable error, byte[] payload, Map extras);
}
