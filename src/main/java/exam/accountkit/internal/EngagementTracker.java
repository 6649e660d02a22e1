package exam.accountkit.internal;

import android.os.Bundle;

/**
 * Measures user engagement: the time (elapsedRealtime) since the last mark. recordEngagement logs
 * it as an "_e" event with "_et" while the user is engaged.
 */
public class EngagementTracker {
    public final StatsManager owner;
    public long lastTimestamp;

    public EngagementTracker(StatsManager owner) {
        this.owner = owner;
        this.lastTimestamp = owner.instance.getClock().elapsedRealtime();
    }

    /** Starts measuring again from now. */
    public void reset() {
        lastTimestamp = owner.instance.getClock().elapsedRealtime();
    }

    /**
     * Accounts for the time up to {@code now}: less than a second is left for later unless
     * {@code force}; when {@code engaged} the time is logged. True when the time was accounted for.
     */
    public boolean recordEngagement(boolean engaged, boolean force, long now) {
        long elapsed = now - lastTimestamp;
        // Under a second is left unaccounted: e.g. after 700 ms the mark stays, so those ms count
        // toward the next call.
        if (!force && elapsed < 1000) {
            return false;
        }
        // The mark moves even when not engaged. That time is dropped, not logged later.
        lastTimestamp = now;
        // A forced call with now at or before the mark logs nothing.
        if (engaged && elapsed > 0) {
            Bundle params = new Bundle();
            params.putLong("_et", elapsed);
            owner.instance.getActivityTracker().logInternalEvent("auto", "_e", owner.instance.getClock().currentTimeMillis(), params);
        }
        return true;
    }
}
