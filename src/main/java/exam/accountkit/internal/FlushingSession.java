/*
 * Analytics component whose flush goes straight to the task executor of the AppMeasurementImpl it
 * was built with.
 */
package exam.accountkit.internal;

public class FlushingSession extends AnalyticsComponent implements AnalyticsComponent2 {


    public FlushingSession(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
        Preconditions6.checkNotNull(appMeasurement);
    }

    @Override
    public final void flush() {
        appMeasurement.getTaskExecutor().flush();
    }
}
