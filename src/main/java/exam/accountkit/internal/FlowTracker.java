package exam.accountkit.internal;

/**
 * Flow analytics; the same in-memory recorder as {@link Tracker2.TrackerHelper}.
 */
public final class FlowTracker {
    private FlowTracker() {
    }

    /**
     * Inherits all behaviour from Tracker2.TrackerHelper unchanged.
     */
    public static class TrackerHelper extends Tracker2.TrackerHelper {
    }
}
