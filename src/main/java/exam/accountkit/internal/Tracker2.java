/*
 * Keeps login analytics events in a static in-memory list guarded by the class lock. trackEvent
 * appends and logs each name while tracking is enabled. The three login helpers build names from a
 * prefix, the login type and an optional ":ui" suffix, and getEvents hands out a snapshot copy.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Login analytics stand-in: events are kept in memory (and logged) instead of being uploaded.
 */
public final class Tracker2 {
    private Tracker2() {
    }

    public static Context getContext() {
        return ContextHolder.getContext();
    }

    public static class TrackerHelper {
        /**
         * Static and not cleared by any code here, so the list keeps growing for the life of the
         * process.
         */
        private static final List<String> events = new ArrayList<>();
        private static boolean enabled = true;

        public static synchronized void setEnabled(boolean on) {
            enabled = on;
        }

        public static synchronized boolean isEnabled() {
            return enabled;
        }

        public static synchronized void trackEvent(String name) {
            if (!enabled) {
                return;
            }
            events.add(name);
            Log.d("AccountKitSDK.Analytics", name);
        }

        public static void startLogin(boolean fromUi, LoginType type) {
            // With fromUi true the name ends in ":ui". Each name goes through the synchronized
            // trackEvent, so the enabled check holds here too.
            trackEvent("login_start:" + type + (fromUi ? ":ui" : ""));
        }

        public static void continueFlow(boolean fromUi, LoginType type) {
            trackEvent("login_continue:" + type + (fromUi ? ":ui" : ""));
        }

        public static void record(boolean fromUi, LoginType type) {
            trackEvent("flow_start:" + type + (fromUi ? ":ui" : ""));
        }

        public static synchronized List<String> getEvents() {
            // The copy is taken under the lock, so events added later do not appear in the
            // returned list.
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}
