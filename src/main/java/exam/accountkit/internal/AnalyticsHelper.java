package exam.accountkit.internal;

/**
 * Flow-start analytics; the same in-memory recorder as {@link Tracker2.TrackerHelper}.
 */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    /**
     * Adds no members to the recorder.
     */
    public static class Events extends Tracker2.TrackerHelper {
    }
}
