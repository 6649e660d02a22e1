package exam.accountkit.internal;

/**
 * Stand-in for the measurement service that Google Play services loads as a dynamite module
 * (com.google.android.gms.measurement.internal.AppMeasurementDynamiteService, internal to
 * play-services-measurement): here it only holds the in-process AppMeasurementImpl, null until
 * measurement is initialized.
 */
public class AppMeasurementDynamiteService {
    /**
     * volatile: may be set after construction on one thread and read on others without locking.
     */
    public volatile AppMeasurementImpl measurement;

    /**
     * Leaves measurement null until it is assigned.
     */
    public AppMeasurementDynamiteService() {
    }

    public AppMeasurementDynamiteService(AppMeasurementImpl measurement) {
        this.measurement = measurement;
    }
}
