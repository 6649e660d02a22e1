package exam.accountkit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Reads the boolean test flag for the app on the worker thread and wakes the caller waiting on the result. */
public final class BooleanTestFlagTask implements Runnable {
    public final AppMeasurementService service;
    public final AtomicReference result;

    public BooleanTestFlagTask(AppMeasurementService service, AtomicReference result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public final void run() {
        // Holds the monitor the waiting caller uses, so notify() is allowed and the value is set
        // before the caller wakes.
        synchronized (result) {
            try {
                result.set(service.instance.getConfigManager().getBooleanFlag(service.instance.getContext().getPackageName(), FeatureFlag.DEFAULT_READER));
            } finally {
                // In finally, so the caller is woken even when reading the flag throws.
                result.notify();
            }
        }
    }
}
