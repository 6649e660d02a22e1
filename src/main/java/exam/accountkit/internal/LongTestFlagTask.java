package exam.accountkit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Reads the long test flag for the app on the worker thread and wakes the caller waiting on the result. */
public final class LongTestFlagTask implements Runnable {
    public final AppMeasurementService service;
    public final AtomicReference result;

    public LongTestFlagTask(AppMeasurementService service, AtomicReference result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public final void run() {
        // Holds result's monitor, the object the caller waits on, so that notify can wake it.
        synchronized (result) {
            try {
                result.set(service.instance.getConfigManager().getLongFlag(service.instance.getContext().getPackageName(), FeatureFlag.TEST_LONG));
            } finally {
                // In finally, so the caller wakes even when reading the flag throws; result then
                // keeps its earlier value.
                result.notify();
            }
        }
    }
}
