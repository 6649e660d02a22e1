/*
 * Measurement component that owns one engagement tracker and one session tracker, both built in
 * the constructor with this manager passed in.
 */
package exam.accountkit.internal;

/** Engagement and session bookkeeping of the measurement worker. */
public final class StatsManager extends BaseMeasurementComponent {
    public final EngagementTracker engagementTracker;
    public final SessionTracker sessionTracker;

    public StatsManager(AppMeasurementImpl instance) {
        super(instance);
        engagementTracker = new EngagementTracker(this);
        sessionTracker = new SessionTracker(this);
    }
}
