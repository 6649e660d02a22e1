/*
 * Captures the arguments of one event so it can be dispatched later; run passes the eight values
 * other than the service, unchanged and in field order, to that service's dispatchEvent.
 */
package exam.accountkit.internal;

import android.os.Bundle;

/** Runs a queued event through dispatchEvent on the worker thread. */
public final class QueueEventTask implements Runnable {
    public final AppMeasurementService service;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final boolean z;
    public final boolean z2;
    public final boolean z3;
    public final String appId;

    public QueueEventTask(AppMeasurementService service, String origin, String name, long timestamp, Bundle params, boolean z, boolean z2, boolean z3, String appId) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        // The Bundle is kept by reference, so changes made to it before run executes reach the
        // dispatched event.
        this.params = params;
        this.z = z;
        this.z2 = z2;
        this.z3 = z3;
        this.appId = appId;
    }

    @Override
    public final void run() {
        service.dispatchEvent(origin, name, timestamp, params, z, z2, z3, appId);
    }
}
