package exam.accountkit.internal;

import android.content.Context;
import com.google.android.gms.common.util.Clock;

/**
 * Base of the measurement components: holds the {@link AppMeasurementImpl} that owns it (under the
 * names {@code instance}, {@code appMeasurement} and {@code corePackage}) and reaches the shared
 * services through it.
 */
public class AnalyticsComponent {
    /**
     * All three fields hold the same object under the different names callers use.
     */
    public final AppMeasurementImpl instance;
    public final AppMeasurementImpl appMeasurement;
    public final AppMeasurementImpl corePackage;
    /**
     * volatile, so initialization done on one thread is seen on other threads without locking.
     */
    private volatile boolean componentInitialized;

    public AnalyticsComponent(AppMeasurementImpl instance) {
        // Fails at construction on null, so the owner fields are never null.
        Preconditions6.checkNotNull(instance);
        this.instance = instance;
        this.appMeasurement = instance;
        this.corePackage = instance;
    }

    /** Marks the component ready. */
    public void initialize() {
        componentInitialized = true;
    }

    public boolean isComponentInitialized() {
        return componentInitialized;
    }

    /** Throws until {@link #initialize()} has run. */
    public void checkInitialized() {
        // Guard for methods that need initialize() to have run first. ensureInitialized and
        // ensureLoaded make the same check.
        if (!componentInitialized) throw new IllegalStateException("Not initialized");
    }

    /** Throws unless called on the measurement worker thread. */
    public void checkThread() {
        instance.getTaskExecutor().checkThread();
    }

    public void checkOnWorkerThread() {
        checkThread();
    }

    public void ensureInitialized() {
        checkInitialized();
    }

    public void ensureLoaded() {
        checkInitialized();
    }

    /**
     * The base component has nothing pending.
     */
    public void flush() {
    }

    public Clock getClock() {
        return instance.getClock();
    }

    public Context getContext() {
        return instance.getContext();
    }

    public Logger getLogger() {
        return instance.getLogger();
    }

    public SharedPrefsHelper getSharedPrefsHelper() {
        return instance.getSharedPrefsHelper();
    }

    public TaskExecutor getTaskExecutor() {
        return instance.getTaskExecutor();
    }
}
