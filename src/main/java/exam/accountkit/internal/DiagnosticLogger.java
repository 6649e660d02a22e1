/*
 * Logging contract keyed by a tag string. isLoggable answers per tag, and the event, warning and
 * exception methods also take a map of string extras.
 */
package exam.accountkit.internal;

import java.util.Map;

public interface DiagnosticLogger {
    boolean isLoggable(String tag);

    void logDebug(String tag, String message);

    void logEvent(String tag, String message, Map<String, String> extras);

    void logException(String tag, String message, Throwable error, Map<String, String> extras);

    void logInfo(String tag, String message, String detail);

    void logWarning(String tag, String message, Map<String, String> extras);
}
