/*
 * Formats a message plus trailing values into one line and writes it to the Android log under a
 * fixed tag. The write happens only when that tag is loggable at the level used. log and its
 * wrappers use the configured priority. warn and error always use WARN and ERROR, whatever
 * priority is configured.
 */
package exam.accountkit.internal;

import android.util.Log;

/**
 * Writes measurement log lines of one priority under one tag: the message, then its values
 * separated by ", " (identifiers should be passed through {@link Logger#sanitize}).
 */
public class EventLogger {
    public final String tag;
    public final int priority;

    public EventLogger(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    /** The message followed by its values, e.g. "Event logged: name, 3". */
    public static String format(String message, Object... values) {
        // A null message becomes an empty prefix, so the output then starts with ": " before the
        // first value.
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        String separator = ": ";
        for (Object value : values) {
            // A null value is skipped entirely and does not use up the ": " separator. For
            // example, format("Event logged", "name", null, 3) gives "Event logged: name, 3".
            if (value == null) {
                continue;
            }
            text.append(separator);
            if (value instanceof Throwable) {
                text.append(value.toString());
            } else {
                text.append(String.valueOf(value));
            }
            // After the first value is written, every later value is joined with ", ".
            separator = ", ";
        }
        return text.toString();
    }

    public void log(String message, Object... values) {
        // Checking isLoggable first means nothing is formatted when the tag is disabled at this
        // priority.
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, format(message, values));
        }
    }

    public void logMessage(String message) {
        log(message);
    }

    public void logValue(String message, Object value) {
        log(message, value);
    }

    public void logWithValue(String message, Object value) {
        log(message, value);
    }

    public void logWithValues(String message, Object... values) {
        // The values array is passed through as the varargs array itself, not wrapped as one
        // element, so each value is formatted separately.
        log(message, values);
    }

    public void logWithArgs(String message, Object... values) {
        log(message, values);
    }

    public void warn(String message, Object... values) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, format(message, values));
        }
    }

    public void error(String message, Object... values) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, format(message, values));
        }
    }
}
