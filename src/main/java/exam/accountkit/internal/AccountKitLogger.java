package exam.accountkit.internal;

import android.util.Log;

/**
 * A logging utility for the Account Kit SDK.
 * <p>
 * This logger uses a {@link StringBuilder} to accumulate log messages and only outputs them
 * if logging is enabled for the specified category (via {@link LogGate}).
 * Developer errors also print a stack trace.
 * </p>
 */
public final class AccountKitLogger {

    public final LogCategory category;
    public final String tag;
    public StringBuilder buffer;

    public AccountKitLogger(LogCategory category, String tag) {
        this.category = category;
        // Prefix the tag with the SDK name.
        this.tag = "AccountKitSDK." + tag;
        this.buffer = new StringBuilder();
    }

    /**
     * Logs a formatted message immediately if loggable.
     */
    public static void logFormatted(LogCategory category, String tag, String format, Object... args) {
        printLog(category, Log.DEBUG, tag, String.format(format, args));
    }

    /**
     * Prints a log message if enabled for the given category.
     * Uses the provided priority and tag. Ensures the tag starts with "AccountKitSDK."
     */
    public static void printLog(LogCategory category, int priority, String tag, String message) {
        // The gate is consulted on every call, so enabling a category takes effect for messages
        // printed afterwards.
        if (!LogGate.getInstance().isEnabled(category)) {
            return;
        }
        // Avoids doubling the prefix when the tag already carries it, for example from a logger's
        // own stored tag.
        String finalTag = tag.startsWith("AccountKitSDK.")
                ? tag
                : "AccountKitSDK." + tag;
        Log.println(priority, finalTag, message);
        // Developer errors also print the current call stack to stderr so the calling site can be
        // located.
        if (category == LogCategory.DEVELOPER_ERRORS) {
            // Print an exception to get a stack trace.
            new Exception().printStackTrace();
        }
    }

    /**
     * Appends a formatted message to the internal buffer if loggable.
     */
    public final void appendFormatted(String format, Object... args) {
        // Skips String.format entirely when disabled, so arguments are never formatted for dropped
        // output.
        if (!isLoggable()) {
            return;
        }
        buffer.append(String.format(format, args));
    }

    /**
     * Checks whether the current category is loggable.
     */
    public final boolean isLoggable() {
        return LogGate.getInstance().isEnabled(category);
    }

    /**
     * Appends a line (with newline) to the internal buffer if loggable.
     */
    public void appendLine(String line) {
        if (!isLoggable()) {
            return;
        }
        buffer.append(line).append("\n");
    }

    /**
     * Appends a field (name and value) to the buffer in a formatted manner.
     */
    public void appendField(String fieldName, Object value) {
        appendFormatted("  %s:\t%s\n", fieldName, value);
    }

    /**
     * Flushes the accumulated log messages by printing them and then resetting the buffer.
     */
    public void flush() {
        // Prints even when the buffer is empty; the new buffer afterwards keeps already flushed
        // text from being printed again.
        printLog(category, Log.DEBUG, tag, buffer.toString());
        // Create a new buffer for subsequent logs.
        buffer = new StringBuilder();
    }
}
