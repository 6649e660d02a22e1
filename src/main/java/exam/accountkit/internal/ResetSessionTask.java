package exam.accountkit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Worker side of resetSessionId: resets the analytics data, then asks for the new app instance id. */
public final class ResetSessionTask implements Runnable {
    public final AppMeasurementService service;
    public final long timestamp;

    public ResetSessionTask(AppMeasurementService service, long timestamp) {
        this.service = service;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // Reset first, so the id asked for next is the one after the reset.
        service.resetAnalyticsData(timestamp, true);
        AtomicReference id = new AtomicReference();
        // Answered right away when the service is connected; otherwise the id stays unset.
        service.instance.getMetadataStore().requestAppInstanceId(id);
        // If nothing was answered, the reference is empty and null is passed on.
        service.setAppInstanceId((String) id.get());
    }
}
