package exam.accountkit.internal;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * Process-wide state of the login SDK stand-in: whether it has been initialized, the app's
 * settings, the UI language and which log categories print. Only developer errors print by
 * default.
 */
public final class LogGate {
    private static final LogGate INSTANCE = new LogGate();
    private static volatile AppConfig config;
    private static volatile String language;
    private static volatile boolean initialized;

    /**
     * Starts with DEVELOPER_ERRORS only; the set is read and changed only under this instance's
     * lock.
     */
    private final Set<LogCategory> enabled = EnumSet.of(LogCategory.DEVELOPER_ERRORS);

    private LogGate() {
    }

    public static LogGate getInstance() {
        return INSTANCE;
    }

    public static synchronized void initialize(AppConfig appConfig, String uiLanguage) {
        config = appConfig;
        language = uiLanguage;
        // Set last: after a reader sees true through the volatile, it also sees the config and
        // language of that call.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static AppConfig getConfig() {
        return config;
    }

    /**
     * The configured language, else the device's (for example "en_US").
     */
    public static String getLanguage() {
        String l = language;
        // The volatile is read once into a local, so a concurrent initialize cannot change it
        // between the check and the return.
        return l != null ? l : Locale.getDefault().toString();
    }

    public synchronized boolean isEnabled(LogCategory category) {
        return enabled.contains(category);
    }

    public synchronized void setEnabled(LogCategory category, boolean on) {
        if (on) {
            enabled.add(category);
        } else {
            enabled.remove(category);
        }
    }
}
