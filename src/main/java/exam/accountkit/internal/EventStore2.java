package exam.accountkit.internal;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Tracks ad unit exposure: begin/end pairs per ad unit id (nested begins are counted) and the total
 * exposure time of the current screen. Work is posted to the measurement worker thread; a finished
 * exposure is logged as "adunit_exposure", the screen total as "ad_exposure".
 */
public class EventStore2 {
    private static final String TAG = "EventStore";
    public final AppMeasurementImpl instance;
    /**
     * Plain HashMaps: the static worker methods below use them without any lock.
     */
    private final Map<String, Long> startTimes = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();
    /**
     * 0 means no screen total is running.
     */
    private long totalStartTime;

    public EventStore2(AppMeasurementImpl instance) {
        this.instance = instance;
    }

    public final void beginAdUnitExposure(String adUnitId, long elapsedRealtime) {
        if (adUnitId == null || adUnitId.length() == 0) {
            Log.e(TAG, "Ad unit id must be a non-empty string");
            return;
        }
        instance.getTaskExecutor().execute(new DeferredCall(this, adUnitId, elapsedRealtime));
    }

    public final void endAdUnitExposure(String adUnitId, long elapsedRealtime) {
        if (adUnitId == null || adUnitId.length() == 0) {
            Log.e(TAG, "Ad unit id must be a non-empty string");
            return;
        }
        instance.getTaskExecutor().execute(new RunnableTask(this, adUnitId, elapsedRealtime));
    }

    /** The screen ends: its total exposure is reported on the worker thread. */
    public final void cancelDelayed(long elapsedRealtime) {
        instance.getTaskExecutor().execute(new DelayedCallback(this, elapsedRealtime));
    }

    /** Worker thread: an exposure of {@code adUnitId} begins. */
    public static void persistEvent(EventStore2 store, String adUnitId, long elapsedRealtime) {
        // The first exposure to open starts the screen total.
        if (store.startTimes.isEmpty()) {
            store.totalStartTime = elapsedRealtime;
        }
        Integer count = store.counts.get(adUnitId);
        if (count != null) {
            // Nesting depth caps at 100, and later begins are dropped. After 101 begins, the 100th
            // end closes the exposure and the 101st is logged as unknown.
            if (count < 100) {
                store.counts.put(adUnitId, count + 1);
            }
            return;
        }
        // At most 100 distinct ad units are open at once. A rejected one gets no count, so its end
        // logs as unknown.
        if (store.startTimes.size() >= 100) {
            Log.w(TAG, "Too many ads visible");
            return;
        }
        store.counts.put(adUnitId, 1);
        store.startTimes.put(adUnitId, elapsedRealtime);
    }

    /** Worker thread: an exposure of {@code adUnitId} ends; the last end logs its duration. */
    public static void writeEvent(EventStore2 store, String adUnitId, long elapsedRealtime) {
        Integer count = store.counts.get(adUnitId);
        if (count == null) {
            Log.e(TAG, "Call to endAdUnitExposure for unknown ad unit id: " + adUnitId);
            return;
        }
        // Only the end that matches the first begin closes the exposure. Begin, begin, end, end
        // logs once, at the second end.
        if (count > 1) {
            store.counts.put(adUnitId, count - 1);
            return;
        }
        store.counts.remove(adUnitId);
        Long start = store.startTimes.remove(adUnitId);
        if (start != null) {
            store.logExposure("adunit_exposure", adUnitId, elapsedRealtime - start);
        }
        // The screen total is logged when the last open exposure closes. It is reset to 0 so the
        // next first begin restarts it.
        if (store.startTimes.isEmpty() && store.totalStartTime != 0) {
            store.logExposure("ad_exposure", null, elapsedRealtime - store.totalStartTime);
            store.totalStartTime = 0;
        }
    }

    /** Worker thread: the screen ends; logs the total exposure and restarts every open exposure. */
    public static void handleDelayed(EventStore2 store, long elapsedRealtime) {
        // Each open exposure is logged up to now and restarted. It stays open, because counts are
        // left unchanged.
        for (Iterator<Map.Entry<String, Long>> it = store.startTimes.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Long> entry = it.next();
            store.logExposure("adunit_exposure", entry.getKey(), elapsedRealtime - entry.getValue());
            entry.setValue(elapsedRealtime);
        }
        if (!store.startTimes.isEmpty() && store.totalStartTime != 0) {
            store.logExposure("ad_exposure", null, elapsedRealtime - store.totalStartTime);
        }
        // This also sets totalStartTime to now while exposures remain open.
        store.restartAll(elapsedRealtime);
    }

    /** Every open exposure and the screen total start again at {@code elapsedRealtime}. */
    public final void restartAll(long elapsedRealtime) {
        for (Map.Entry<String, Long> entry : startTimes.entrySet()) {
            entry.setValue(elapsedRealtime);
        }
        // With none open, totalStartTime is left as it is.
        if (!startTimes.isEmpty()) {
            totalStartTime = elapsedRealtime;
        }
    }

    private void logExposure(String eventName, String adUnitId, long exposureMillis) {
        // Exposures under one second are not logged: 999 ms is dropped, 1000 ms is logged.
        if (exposureMillis < 1000) {
            return;
        }
        Bundle params = new Bundle();
        if (adUnitId != null) {
            params.putString("ad_unit_id", adUnitId);
        }
        params.putLong("exposure_time", exposureMillis);
        instance.getActivityTracker().logEvent("am", eventName, params);
    }
}
