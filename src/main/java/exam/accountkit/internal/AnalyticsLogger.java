/*
 * Records login-handler events as plain strings through the shared tracker recorder.
 */
package exam.accountkit.internal;

/**
 * Login handler analytics; the same in-memory recorder as {@link Tracker2.TrackerHelper}.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logHandlerCreated() {
        Tracker2.TrackerHelper.trackEvent("login_handler_created");
    }

    public static class Events extends Tracker2.TrackerHelper {
        public static void logLoginComplete(String errorMessage, String result, Credential credential) {
            // Example: result "ok", account id "7" and no error give "login_complete:ok:7". A null
            // credential or a null error drops its part.
            trackEvent("login_complete:" + result
                    + (credential == null ? "" : ":" + credential.getAccountId())
                    + (errorMessage == null ? "" : ":error=" + errorMessage));
        }
    }
}
