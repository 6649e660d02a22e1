/*
 * Runnable that stores a listener, an event name, an origin and a flag. When run, it passes them
 * to getUserProperties on the metadata store of the service's measurement object, so the lookup
 * happens on whichever thread runs the task.
 */
package exam.accountkit.internal;


public final class ServiceEventTask implements Runnable {

    public final AppMeasurementDynamiteService service;
    public final EventListener listener;
    public final String eventName;
    public final String origin;
    public final boolean isEnabled;

    @Override
    public final void run() {
        this.service.measurement.getMetadataStore().getUserProperties(this.listener, this.eventName, this.origin, this.isEnabled);
    }

    public ServiceEventTask(AppMeasurementDynamiteService appMeasurementDynamiteService, EventListener eventListener, String eventName, String origin, boolean enabled) {
        this.service = appMeasurementDynamiteService;
        this.listener = eventListener;
        this.eventName = eventName;
        this.origin = origin;
        this.isEnabled = enabled;
    }


}
