package exam.accountkit.internal;

/** Second part of building an AppMeasurementImpl, run on its task executor. */
public class ServiceStarter implements Runnable {
    public final AppMeasurementImpl measurement;
    public final MeasurementConfig config;

    public ServiceStarter(AppMeasurementImpl measurement, MeasurementConfig config) {
        this.measurement = measurement;
        this.config = config;
    }

    @Override
    public void run() {
        // The components are built before the initial consent is applied, since the consent step
        // runs on what this creates.
        AppMeasurementImpl.initializeComponents(measurement, config);
        measurement.applyInitialConsent(config.appConfig);
    }
}
