/*
 * Reads a numeric config flag, FeatureFlag.DEFAULT, for the app id and stores it in the shared
 * AtomicReference. It then notifies on that reference so a thread waiting on it wakes.
 */
package exam.accountkit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSetter implements Runnable {
    public final AppMeasurementService task;
    public final AtomicReference resultRef;

    @Override
    public final void run() {
        synchronized (this.resultRef) {
            try {
                this.resultRef.set(this.task.instance.getConfigManager().getNumberFlag(this.task.instance.getAppSettings().getAppId(), FeatureFlag.DEFAULT));
            } finally {
                // Notifying in finally wakes the waiter even when the lookup throws; the reference
                // then keeps its previous value.
                this.resultRef.notify();
            }
        }
    }

    public ResultSetter(AppMeasurementService measurementTask, AtomicReference atomicReference) {
        this.task = measurementTask;
        this.resultRef = atomicReference;
    }
}
