package exam.accountkit.internal;

/** Applies the app's measurement-enabled setting (null = unset) on the worker thread and stores it. */
public final class SetMeasurementEnabledTask implements Runnable {
    public final AppMeasurementService service;
    public final Boolean enabled;

    public SetMeasurementEnabledTask(AppMeasurementService service, Boolean enabled) {
        this.service = service;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // A null value is passed through unchanged, so "unset" is applied as unset, not as false.
        AppMeasurementService.applyMeasurementEnabled(service, enabled, true);
    }
}
