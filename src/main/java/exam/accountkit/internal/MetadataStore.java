/*
 * Queues calls for the measurement service until a connection arrives, then runs them in the order
 * queued. Public methods wrap each call in a Runnable and pass it to enqueue, which runs it at
 * once when the service is set and otherwise adds it to the pending list; onServiceConnected sets
 * the service and flush drains that list. Results for callers come back through an AtomicReference
 * that deliver sets and signals, or through a listener. A lost connection clears the service, so
 * later work queues again. The app instance id, last screen and default event parameters are
 * cached locally.
 */
package exam.accountkit.internal;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Client of the measurement service: holds the service once connected and the work queued until
 * then (events, user properties, consent, default parameters...). Every call carries the app's
 * metadata snapshot (AppMetadata.buildMetadata). {@code appMeasurement}, {@code host} and
 * {@code owner} name the same AppMeasurementImpl.
 */
public class MetadataStore extends BaseMeasurementComponent {
    private static final String TAG = "MetadataStore";
    /**
     * At this many queued tasks, enqueue drops each new one with an error log; work already queued
     * is kept.
     */
    private static final int MAX_PENDING = 1000;

    public final AppMeasurementImpl appMeasurement;
    public final AppMeasurementImpl host;
    public final AppMeasurementImpl owner;
    public final StopRequest connection;
    /**
     * Work waiting for a connection. It is guarded by its own monitor, which enqueue, flush and
     * clearSessionData lock.
     */
    private final List<Runnable> pending = new ArrayList<>();
    private MeasurementServiceInterface service;
    private boolean initialized;
    private boolean loaded;
    private Boolean measurementEnabledSetting;
    private Boolean consentGranted;
    private String appInstanceId;
    private ScreenInfo lastScreen;
    private Bundle defaultEventParameters;

    public MetadataStore(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
        this.appMeasurement = appMeasurement;
        this.host = appMeasurement;
        this.owner = appMeasurement;
        this.connection = new StopRequest(this);
    }

    public static MeasurementServiceInterface getRemoteService(MetadataStore store) {
        return store.service;
    }

    public static MeasurementServiceInterface getService(MetadataStore store) {
        return store.service;
    }

    /** Runs the queued work now that the service is there. */
    public static void flush(MetadataStore store) {
        // The queue is copied and cleared under the lock and run after the lock is released, so
        // remote calls never run while it is held; with no service the queue is left as it is.
        List<Runnable> work;
        synchronized (store.pending) {
            if (store.service == null) {
                return;
            }
            work = new ArrayList<>(store.pending);
            store.pending.clear();
        }
        // A RuntimeException from one task is logged and the rest still run; the tasks catch
        // RemoteException themselves.
        for (Runnable runnable : work) {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                Log.e(TAG, "Task exception while flushing queue", e);
            }
        }
    }

    /** The connection to {@code component} was lost: forget the service until it reconnects. */
    public static void synchronizeComponent(MetadataStore store, ComponentName component) {
        // Only the service reference is cleared: queued work stays, and later calls queue again
        // until onServiceConnected.
        if (store.service != null) {
            store.service = null;
            Log.i(TAG, "Disconnected from device MeasurementService: " + component);
        }
    }

    public void onServiceConnected(MeasurementServiceInterface connected) {
        // The service must be set before flush, which returns without running anything while it is
        // null.
        service = connected;
        flush(this);
    }

    /** Not yet connected, so isEnabled() is false and the component is ready at once. */
    @Override
    public void initializeComponent() {
        initialized = true;
        super.initializeComponent();
    }

    public void ensureLoaded() {
        // Calling this before initializeComponent throws; afterwards it only marks the store
        // loaded.
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
        loaded = true;
    }

    /** Runs what is queued if the service is there. */
    public void refresh() {
        flush(this);
    }

    public void refreshState() {
        refresh();
    }

    /** True once connected to the service. */
    public boolean isEnabled() {
        return service != null;
    }

    public Boolean getMeasurementEnabledSetting() {
        return measurementEnabledSetting;
    }

    public boolean isMeasurementForced() {
        return false;
    }

    public void resetMetadata() {
        // Clearing the cached id makes the next requestAppInstanceId ask the service again.
        appInstanceId = null;
        lastScreen = null;
        defaultEventParameters = null;
    }

    public void clearSessionData() {
        // Queued work that has not run yet is dropped and never sent.
        synchronized (pending) {
            pending.clear();
        }
    }

    public void updateConsent(boolean granted) {
        consentGranted = granted;
    }

    public void storeAppInstanceId(String id) {
        appInstanceId = id;
    }

    /** Puts the app instance id into {@code result} (asked of the service when not known yet). */
    public void loadInstanceId(final AtomicReference result) {
        requestAppInstanceId(result);
    }

    public void requestAppInstanceId(final AtomicReference result) {
        // A cached id, set by storeAppInstanceId or by an earlier answer, is delivered at once on
        // the caller's thread without the service.
        if (appInstanceId != null) {
            deliver(result, appInstanceId);
            return;
        }
        enqueue(new Runnable() {
            @Override
            public void run() {
                // On a RemoteException or a null answer the cache is left unchanged and the caller
                // gets null; deliver runs in every case, so the waiter is woken.
                String id = null;
                try {
                    id = service.getAppInstanceId(snapshot());
                } catch (RemoteException e) {
                    Log.e(TAG, "Failed to get app instance id", e);
                }
                if (id != null) {
                    appInstanceId = id;
                }
                deliver(result, id);
            }
        });
    }

    /** Hands {@code value} to the caller waiting on {@code result}. */
    @SuppressWarnings("unchecked")
    private static void deliver(AtomicReference result, Object value) {
        // Set and notifyAll happen under the reference's monitor, so a caller waiting on that same
        // object sees the value when it wakes.
        synchronized (result) {
            result.set(value);
            result.notifyAll();
        }
    }

    public void resetData() {
        // Local metadata is cleared at once, while the reset on the service waits for a connection
        // if there is none.
        resetMetadata();
        enqueue(new Runnable() {
            @Override
            public void run() {
                try {
                    service.resetAnalyticsData(snapshot());
                } catch (RemoteException e) {
                    Log.e(TAG, "Failed to reset data on the service", e);
                }
            }
        });
    }

    public void onAppLaunch() {
        enqueue(new Runnable() {
            @Override
            public void run() {
                try {
                    service.syncAppSnapshot(snapshot());
                } catch (RemoteException e) {
                    Log.e(TAG, "Failed to send app launch to the service", e);
                }
            }
        });
    }

    public void logEvent(final EventParcel event, String origin) {
        Preconditions6.checkNotNull(event);
        enqueue(new Runnable() {
            @Override
            public void run() {
                try {
                    service.registerEventListener(event, snapshot());
                } catch (RemoteException e) {
                    Log.e(TAG, "Failed to send event to the service", e);
                }
            }
        });
    }

    public void setUserProperty(PropertyCallback property) {
        // The snapshot is taken now, at call time, unlike the Runnables here, which call
        // snapshot() only when they run.
        enqueue(new UserPropertySetTask(this, snapshot(), false, property));
    }

    /** Sends a user property (null = none) with the app snapshot. */
    public void updateProperty(MeasurementServiceInterface remote, PropertyCallback property, AppSnapshot snapshot) {
        // A null property sends nothing; a null snapshot is replaced by a fresh one.
        if (property == null) {
            return;
        }
        try {
            remote.logEventTransaction(property, snapshot == null ? snapshot() : snapshot);
        } catch (RemoteException e) {
            Log.e(TAG, "Failed to send user property to the service", e);
        }
    }

    public void setDefaultEventParameters(Bundle params) {
        // A copy is kept, so later changes to the caller's Bundle reach neither the cache nor the
        // queued task; null clears the defaults.
        defaultEventParameters = params == null ? null : new Bundle(params);
        enqueue(new DefaultParamsRunnable(this, snapshot(), defaultEventParameters));
    }

    /** Asks the service for the app's user properties and hands them to {@code listener} as a Bundle. */
    public void getUserProperties(final EventListener listener, final String origin, final String name, final boolean includeInternal) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                Bundle result = new Bundle();
                try {
                    // Each value goes in by its type: a Long of 3 named "level" becomes
                    // putLong("level", 3), a Double uses putDouble, anything else its toString,
                    // and null values are skipped.
                    for (Object item : service.getUserPropertiesByOrigin(origin, name, includeInternal, snapshot())) {
                        PropertyCallback property = (PropertyCallback) item;
                        Object value = property.getValue();
                        if (value instanceof Long) {
                            result.putLong(property.name, (Long) value);
                        } else if (value instanceof Double) {
                            result.putDouble(property.name, (Double) value);
                        } else if (value != null) {
                            result.putString(property.name, value.toString());
                        }
                    }
                } catch (RemoteException e) {
                    // On a RemoteException the listener still gets a Bundle, empty because the
                    // failing call is the one that lists the properties.
                    Log.e(TAG, "Failed to get user properties", e);
                }
                appMeasurement.getServiceManager().sendBundle(listener, result);
            }
        });
    }

    public void setLastScreen(ScreenInfo screen) {
        lastScreen = screen;
    }

    /** Puts the service's user properties of {@code origin} named {@code name} (a List) into {@code result}. */
    public void load(final AtomicReference result, final String appId, final String origin, final String name, final boolean includeInternal) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                List properties = null;
                try {
                    properties = service.getUserProperties(appId, origin, name, includeInternal);
                } catch (RemoteException e) {
                    Log.e(TAG, "Failed to get user properties", e);
                }
                // properties stays null when the call fails, so the caller receives null rather
                // than an empty list.
                deliver(result, properties);
            }
        });
    }

    /** Sets a conditional user property on the service, or clears it when it has no value. */
    public void setConditionalProperty(final ConditionalProperty property) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                try {
                    // A property without a value is cleared on the service and sent without a
                    // snapshot.
                    if (property.userProperty.getValue() == null) {
                        service.clearConditionalProperty(property);
                    } else {
                        service.setConditionalProperty(property, snapshot());
                    }
                } catch (RemoteException e) {
                    Log.e(TAG, "Failed to send conditional user property to the service", e);
                }
            }
        });
    }

    /** Puts the service's conditional user properties of {@code origin} named {@code name} (a List) into {@code result}. */
    public void loadConditionalProperties(final AtomicReference result, final String origin, final String name) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                List properties = null;
                try {
                    properties = service.getConditionalProperties(origin, name, snapshot());
                } catch (RemoteException e) {
                    Log.e(TAG, "Failed to get conditional user properties", e);
                }
                deliver(result, properties);
            }
        });
    }

    private AppSnapshot snapshot() {
        // Built anew on each call from the current app settings.
        return appMeasurement.getAppSettings().buildMetadata(null);
    }

    private void enqueue(Runnable work) {
        // When connected, the work runs at once on the caller's thread and skips the queue.
        if (service != null) {
            work.run();
            return;
        }
        synchronized (pending) {
            // Checked again under the lock, since the service may have connected in between; in
            // that case the work runs after the lock is released.
            if (service == null) {
                if (pending.size() >= MAX_PENDING) {
                    Log.e(TAG, "Discarding data. Max runnable queue size reached");
                    return;
                }
                pending.add(work);
                return;
            }
        }
        work.run();
    }
}
