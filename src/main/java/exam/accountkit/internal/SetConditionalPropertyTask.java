package exam.accountkit.internal;

import android.os.Bundle;

/** Worker side of setting or clearing a conditional user property (a bundle without "value" clears). */
public final class SetConditionalPropertyTask implements Runnable {
    public final AppMeasurementService service;
    public final Bundle bundle;

    public SetConditionalPropertyTask(AppMeasurementService service, Bundle bundle) {
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        service.conditionalPropertyStore.add(bundle);
        // A flush follows every add, so nothing waits for a later call.
        service.conditionalPropertyStore.flush();
    }
}
