package exam.accountkit.internal;

/**
 * A Runnable that dispatches a {@link ConditionalProperty} to the dispatcher of the
 * associated {@link MeasurementEngine}.
 *
 * When executed, this task first prepares the dispatcher, then checks the value of the
 * property's {@code property} object by calling its getValue() method:
 * - If getValue() returns null, it calls removeProperty(request) on the dispatcher.
 * - Otherwise, it calls applyProperty(request).
 */
public final class StateDispatchTask implements Runnable {

    public final MeasurementEngine owner;
    public final ConditionalProperty request;

    /**
     * Constructs a new StateDispatchTask.
     *
     * @param ownerEngine The MeasurementEngine whose dispatcher is used.
     * @param targetProperty The ConditionalProperty whose value is being examined.
     */
    public StateDispatchTask(MeasurementEngine ownerEngine, ConditionalProperty targetProperty) {
        this.owner = ownerEngine;
        this.request = targetProperty;
    }

    @Override
    public final void run() {
        // The dispatcher is prepared before either branch so remove and apply both run against a
        // ready dispatcher.
        MeasurementEngine.getDispatcher(this.owner).prepare();
        // A missing value means the property is to be removed.
        if (this.request.property.getValue() == null) {
            // A null value from getValue() removes the property rather than applying a null; any
            // non-null value, including an empty one, is applied.
            MeasurementEngine.getDispatcher(this.owner).removeProperty(this.request);
        } else {
            // Otherwise, apply the property.
            MeasurementEngine.getDispatcher(this.owner).applyProperty(this.request);
        }
    }
}
