package com.velvitec.smartstudy.utility;

/**
 * App-wide tracker for screen views and user events. No analytics service is attached, so every
 * hit is written to the log.
 */
public class AnalyticsUtil {
    private static final String TAG = "AnalyticsUtil";
    private static AnalyticsUtil instance = null;

    /**
     * Synchronized so two threads asking first at the same time cannot create two instances; every
     * call takes the lock.
     */
    public static synchronized AnalyticsUtil getInstance() {
        if (instance == null) {
            instance = new AnalyticsUtil();
        }
        return instance;
    }

    private AnalyticsUtil() {
    }

    public void trackScreenView(String screenName) {
        // A null screenName is logged as the text "null".
        Logging.d(TAG, "screen view: " + screenName);
    }

    /**
     * label may be null; it is left out of the log line then.
     */
    public void trackEvent(String category, String action, String label) {
        if (label == null) {
            Logging.d(TAG, "event: " + category + " / " + action);
        } else {
            Logging.d(TAG, "event: " + category + " / " + action + " / " + label);
        }
    }
}
