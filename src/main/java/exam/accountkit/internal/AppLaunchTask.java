package exam.accountkit.internal;

/** After the first launch is recorded: brings the measurement service up to date. */
public final class AppLaunchTask implements Runnable {
    public final AppMeasurementService service;

    public AppLaunchTask(AppMeasurementService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // service and its instance must be set when this runs, or it throws NullPointerException.
        service.instance.getMetadataStore().refreshState();
    }
}
