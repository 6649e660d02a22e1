package exam.accountkit.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Service side of measurement: keeps the record of each app that talks to the service (its
 * latest metadata snapshot), on the worker thread of the measurement instance that hosts it.
 */
public class UploadController {
    public final AppMeasurementImpl component;
    private final Map<String, AppSnapshot> apps = new HashMap<>();
    private boolean initialized;

    public UploadController(AppMeasurementImpl component) {
        this.component = component;
    }

    public AppMeasurementImpl getComponent() {
        return component;
    }

    /** The flags the upload limits are read from. */
    public AnalyticsFlags getMeasurementConfig() {
        return component.getConfigManager();
    }

    public TaskExecutor getExecutor() {
        return component.getTaskExecutor();
    }

    /** Readies the store of app records; the first call marks the controller initialized. */
    public void checkStorageVersion() {
        initialized = true;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /** Stores (or replaces) the record of the snapshot's app. */
    public void upsertAppRecord(AppSnapshot snapshot) {
        apps.put(snapshot.packageName, snapshot);
    }
}
