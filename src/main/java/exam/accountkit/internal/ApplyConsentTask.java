package exam.accountkit.internal;

/**
 * Worker side of an accepted consent change (a tighter one runs ahead of other work): stores it (the sequence number
 * orders the changes), resets what the change requires and updates the measurement state.
 */
public final class ApplyConsentTask implements Runnable {
    public final AppMeasurementService service;
    public final ConsentSettings settings;
    public final int source;
    public final long sequence;
    public final boolean analyticsGranted;
    public final ConsentSettings previous;

    public ApplyConsentTask(AppMeasurementService service, ConsentSettings settings, int source, long sequence, boolean analyticsGranted, ConsentSettings previous) {
        this.service = service;
        this.settings = settings;
        this.source = source;
        this.sequence = sequence;
        this.analyticsGranted = analyticsGranted;
        this.previous = previous;
    }

    @Override
    public final void run() {
        // Stores first; the analytics-storage flag is read from the new settings when the task
        // runs, alongside the analyticsGranted passed in.
        AppMeasurementService.applyConsentSettings(service, settings, source, sequence, settings.isAllowed(ConsentType.ANALYTICS_STORAGE), analyticsGranted);
        // Runs after the store, with the previous settings, so the change can be compared against
        // what held before.
        AppMeasurementService.notifyConsentChange(service, settings, previous);
        service.updateConsentState(settings);
    }
}
