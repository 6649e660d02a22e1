package exam.accountkit.internal;

/**
 * Measurement component set up in two steps: {@link #initializeComponent()}, then, when
 * {@link #isEnabled()} is true, {@link #validate()} which runs {@link #initializeAppInfo()}.
 */
public abstract class BaseMeasurementComponent extends AnalyticsComponent {
    public final AppMeasurementImpl measurementImpl;

    public BaseMeasurementComponent(AppMeasurementImpl measurementImpl) {
        super(measurementImpl);
        this.measurementImpl = measurementImpl;
        // Counts this component as one more the implementation expects to initialize.
        measurementImpl.incrementExpectedComponents();
    }

    /** True when setup waits for {@link #validate()}. */
    public boolean isEnabled() {
        // Both default to false, so a component is disabled unless a subclass overrides one of
        // them.
        return isDefaultEnabled() || isAutomaticTrackingEnabled();
    }

    /** The same question as isEnabled, under the names some components override. */
    public boolean isDefaultEnabled() {
        return false;
    }

    public boolean isAutomaticTrackingEnabled() {
        return false;
    }

    public final void checkReady() {
        checkOnWorkerThread();
    }

    /** Setup run by {@link #validate()}. */
    public void initializeAppInfo() {
    }

    public void initializeComponent() {
        if (isComponentInitialized()) throw new IllegalStateException("Can't initialize twice");
        // A disabled component is ready at once; an enabled one stays pending until validate()
        // runs.
        if (!isEnabled()) markReady();
    }

    public void validate() {
        // Also rejects validate() on a component that already marked itself ready in
        // initializeComponent.
        if (isComponentInitialized()) throw new IllegalStateException("Can't initialize twice");
        initializeAppInfo();
        markReady();
    }

    private void markReady() {
        initialize();
        instance.markComponentInitialized();
    }
}
