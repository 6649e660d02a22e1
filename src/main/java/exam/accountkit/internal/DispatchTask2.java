/*
 * Runnable that hands one conditional property and its app snapshot to the engine's handler, then
 * either clears or applies the property.
 */
package exam.accountkit.internal;

public final class DispatchTask2 implements Runnable {
    public final MeasurementEngine service;
    public final ConditionalProperty request;
    public final AppSnapshot callback;

    @Override
    public final void run() {
        MeasurementEngine engine = this.service;
        // The readiness call runs first, ahead of both the clear and the apply branch.
        MeasurementEngine.getHandler(engine).ensureReady();
        // A property without a value is cleared, otherwise it is stored
        if (this.request.userAttribute.getValue() == null) {
            MeasurementEngine.getHandler(this.service).clearConditionalProperty(this.request, this.callback);
        } else {
            MeasurementEngine.getHandler(this.service).applyConditionalProperty(this.request, this.callback);
        }
    }

    /**
     * The fields are assigned only here; run reads them later, whenever the task is executed.
     */
    public DispatchTask2(MeasurementEngine engine, ConditionalProperty conditionalUserPropertyParcel, AppSnapshot measurementService) {
        this.service = engine;
        this.request = conditionalUserPropertyParcel;
        this.callback = measurementService;
    }
}
