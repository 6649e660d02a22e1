package exam.accountkit.internal;

/**
 * Service side of measurement, on the worker thread of the measurement instance that hosts it.
 */
public class UploadController {
    public final AppMeasurementImpl component;
    /**
     * Read and written without synchronization; the class relies on all calls running on the
     * worker thread.
     */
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
        // Later calls only set the flag again; nothing is reset or rebuilt.
        initialized = true;
    }

    public void checkInitialized() {
        // Callers must run checkStorageVersion first, or this throws IllegalStateException.
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /** App records are not kept, so there is nothing to store. */
    public void upsertAppRecord(AppSnapshot snapshot) {
    }
}
