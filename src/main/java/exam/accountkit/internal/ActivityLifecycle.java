package exam.accountkit.internal;

import android.app.Activity;

/**
 * Counts the login activities that are started, so the SDK knows whether its UI is in front.
 */
public final class ActivityLifecycle {
    private static int started;

    private ActivityLifecycle() {
    }

    public static synchronized void notifyStarted(Activity activity) {
        started++;
    }

    public static synchronized void notifyStopped(Activity activity) {
        // Floored at zero, so an unmatched stop cannot hide a later start.
        if (started > 0) {
            started--;
        }
    }

    public static synchronized boolean isInForeground() {
        return started > 0;
    }
}
