package exam.accountkit.internal;

import android.util.Log;
import java.util.Locale;

/**
 * Logging: static helpers that write to the Android log (and mask identifiers in messages), and an
 * instance tied to its owner that is initialised once.
 */
public class Logger {
    public final Object owner;
    private volatile boolean initialized;

    public Logger(Object owner) {
        this.owner = owner;
    }

    public void initialize() {
        // One way only: nothing here clears the flag. Being volatile, the flag is seen set from
        // other threads.
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void debug(String tag, String format, Object... args) {
        // Nothing is formatted when DEBUG is not loggable for the tag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // Formats only when arguments are given, so a message with a literal '%' and no
            // arguments prints as it is. Locale.US keeps numbers the same on every device.
            Log.d(tag, args.length == 0 ? format : String.format(Locale.US, format, args));
        }
    }

    /** An identifier as it may appear in a log: null stays null, any other value is masked. */
    public static Object sanitize(String identifier) {
        return identifier == null ? null : maskIdentifier(identifier);
    }

    /** Keeps the first character and the length of {@code identifier}, masking the rest. */
    public static String maskIdentifier(String identifier) {
        if (identifier == null || identifier.isEmpty()) {
            // Null and empty input are returned unchanged, since there is no first character to
            // keep.
            return identifier;
        }
        // For example "abcde" becomes "a***(5)".
        return identifier.charAt(0) + "***(" + identifier.length() + ")";
    }

    /** The log tag of measurement messages. */
    public String getLogTag() {
        return "FA";
    }

    public EventLogger severe() {
        // severe and error both write at Log.ERROR.
        return new EventLogger(getLogTag(), Log.ERROR);
    }

    public EventLogger error() {
        return new EventLogger(getLogTag(), Log.ERROR);
    }

    public EventLogger warning() {
        return new EventLogger(getLogTag(), Log.WARN);
    }

    public EventLogger warn() {
        return warning();
    }

    /** Warnings about input the app passed in (bad names, values). */
    public EventLogger inputWarning() {
        // Input and event warnings share the WARN level of warning().
        return warning();
    }

    /** Warnings about events the app logged. */
    public EventLogger eventWarning() {
        return warning();
    }

    public EventLogger info() {
        return new EventLogger(getLogTag(), Log.INFO);
    }

    public EventLogger debug() {
        return new EventLogger(getLogTag(), Log.DEBUG);
    }

    public EventLogger verbose() {
        return new EventLogger(getLogTag(), Log.VERBOSE);
    }

    /** The logger behind the levels; its warn/error write at those levels. */
    public EventLogger getLoggerImpl() {
        // Created at INFO, so getWarningLogger and getWarnLogger also start at INFO, not at the
        // WARN of warning().
        return new EventLogger(getLogTag(), Log.INFO);
    }

    public EventLogger getWarningLogger() {
        return getLoggerImpl();
    }

    public EventLogger getWarnLogger() {
        return getLoggerImpl();
    }
}
