/*
 * Queues bundles under the object's lock and turns them into ConditionalProperty objects on flush.
 * Flush takes a snapshot and builds three events per bundle through the service manager. It stores
 * the property in the metadata store, or logs and skips a bundle whose event building throws
 * IllegalArgumentException.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * Conditional user property changes (bundles as built by AppMeasurementService) waiting to go to
 * the measurement service; flush sends them on the worker thread.
 */
public class ConditionalPropertyStore {
    public final AppMeasurementImpl instance;
    private final List<Bundle> pending = new ArrayList<>();

    public ConditionalPropertyStore(AppMeasurementImpl instance) {
        this.instance = instance;
    }

    public synchronized void add(Bundle bundle) {
        pending.add(bundle);
    }

    public synchronized void clear() {
        pending.clear();
    }

    public void flush() {
        List<Bundle> work;
        synchronized (this) {
            // The copy and clear happen under the lock, but the service calls run outside it, so
            // add is never blocked by a flush. Bundles added mid-flush wait for the next flush.
            work = new ArrayList<>(pending);
            pending.clear();
        }
        AnalyticsUtils utils = instance.getServiceManager();
        for (Bundle b : work) {
            // Missing keys give null from getString and 0 from getLong, so absent values flow on
            // as null names or zero times.
            String origin = b.getString("origin");
            long created = b.getLong("creation_timestamp");
            try {
                // The timed-out and triggered events get timestamp 0, while the expired event
                // carries the creation timestamp.
                EventParcel timedOut = utils.createConditionalProperty(null, b.getString("timed_out_event_name"), b.getBundle("timed_out_event_params"), origin, 0L, true, true);
                EventParcel triggered = utils.createConditionalProperty(null, b.getString("triggered_event_name"), b.getBundle("triggered_event_params"), origin, 0L, true, true);
                EventParcel expired = utils.createConditionalProperty(null, b.getString("expired_event_name"), b.getBundle("expired_event_params"), origin, created, true, true);
                PropertyCallback property = new PropertyCallback(b.getString("name"), b.getLong("triggered_timestamp"), b.get("value"), origin);
                // A new property is always stored inactive (false), whatever the bundle holds.
                instance.getMetadataStore().setConditionalProperty(new ConditionalProperty(b.getString("app_id"), origin, property, created,
                        false, b.getString("trigger_event_name"), timedOut, b.getLong("trigger_timeout"), triggered, b.getLong("time_to_live"), expired));
            } catch (IllegalArgumentException e) {
                // The exception is caught per bundle, so one bad event name drops only that bundle
                // and the loop continues with the rest.
                instance.getLogger().warning().log("Dropped conditional user property with an invalid event name", b.getString("name"));
            }
        }
    }
}
