package exam.accountkit.internal;

/** A queued call that needs features of the connected service. */
public interface FeatureAwareCall {
    FeatureInfo[] getRequiredFeatures(ClientConnectionTracker<?> tracker);

    /** Whether a missing feature should be waited for (the service may update) rather than failed. */
    boolean shouldAutoResolve(ClientConnectionTracker<?> tracker);

    /**
     * Reports exception as this call's outcome.
     */
    void reportException(Exception exception);
}
