package exam.accountkit.internal;

import android.os.Bundle;

/**
 * Sessions on the measurement worker: a new one (an "_s" event and the "_sid" user property, the
 * start time in seconds) begins when none is recorded or the last activity has timed out.
 */
public class SessionTracker {
    public final StatsManager owner;

    public SessionTracker(StatsManager owner) {
        this.owner = owner;
    }

    public void refreshSession() {
        startOrExtendSession(owner.instance.getClock().currentTimeMillis(), false);
    }

    /** Starts a session if needed; the activity time moves to {@code now} on a start or when {@code extend}. */
    public void startOrExtendSession(long now, boolean extend) {
        owner.checkOnWorkerThread();
        PreferencesStore store = owner.instance.getSettingsStore();
        // A zero activity time means no session has been recorded yet.
        if (store.lastSessionActivity.get() == 0 || store.isSessionExpired(now)) {
            // Engagement time restarts with each new session.
            store.engagementTime.set(0L);
            AppMeasurementService service = owner.instance.getActivityTracker();
            // The session id is the start in whole seconds; for example, now = 5500 ms gives _sid
            // 5.
            service.setUserPropertyValue("auto", "_sid", now / 1000, now);
            Bundle params = new Bundle();
            params.putLong("_sid", now / 1000);
            service.logInternalEvent("auto", "_s", now, params);
        } else if (!extend) {
            // A live session without extend keeps its old activity time.
            return;
        }
        store.lastSessionActivity.set(now);
    }
}
