package exam.accountkit.internal;

/** Sets (or, with a null value, removes) a user property on the worker thread. */
public final class SetUserPropertyTask implements Runnable {
    public final AppMeasurementService service;
    public final String origin;
    public final String name;
    public final Object value;
    public final long timestamp;

    public SetUserPropertyTask(AppMeasurementService service, String origin, String name, Object value, long timestamp) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // The timestamp was taken by the caller, so the property keeps the time of the call, not
        // the time the task runs.
        service.setUserPropertyValue(origin, name, value, timestamp);
    }
}
