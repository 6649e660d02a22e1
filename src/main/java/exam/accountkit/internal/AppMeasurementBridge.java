package exam.accountkit.internal;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client-side bridge to the remote measurement service: queues ServiceCalls on one background
 * thread and hands them the service. After an error reported by a call, later calls fail at once.
 */
public class AppMeasurementBridge {
    /**
     * One thread, so calls run one at a time in the order they were enqueued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * volatile so the executor thread sees the service that was set.
     */
    private volatile MeasurementService service;
    public volatile boolean failed;

    public AppMeasurementBridge(MeasurementService service) {
        this.service = service;
    }

    /**
     * This accessor and the two below return the same service.
     */
    public static MeasurementService getMeasurementService(AppMeasurementBridge bridge) {
        return bridge.service;
    }

    public static MeasurementService getRemoteService(AppMeasurementBridge bridge) {
        return bridge.service;
    }

    public static MeasurementService getService(AppMeasurementBridge bridge) {
        return bridge.service;
    }

    /**
     * Returns at once; the call runs later on the bridge thread.
     */
    public void enqueue(final ServiceCall call) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                call.dispatch();
            }
        });
    }

    /**
     * failed is set even when report is false; report only controls the log line.
     */
    public void onError(Exception e, boolean report) {
        failed = true;
        if (report) {
            Log.w("AppMeasurementBridge", "Error with measurement service call", e);
        }
    }
}
