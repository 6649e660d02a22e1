package exam.accountkit.internal;

/**
 * Measurement component whose setup may be deferred: when {@link #isMeasurementEnabled()} is true,
 * {@link #initialize()} leaves it unready until {@link #start()} runs {@link #initializeRandom()}.
 */
public abstract class BaseHelper extends AnalyticsComponent {
    public BaseHelper(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
        // Counted as expected when constructed; markReady later reports it done.
        appMeasurement.incrementExpectedComponents();
    }

    /** True when setup waits for {@link #start()}. */
    public boolean isMeasurementEnabled() {
        return false;
    }

    /** Setup run by {@link #start()}. */
    public void initializeRandom() {
    }

    public boolean isInitialized() {
        return isComponentInitialized();
    }

    @Override
    public void initialize() {
        // initialize and start each throw once the component is ready. With deferred setup,
        // initialize does nothing.
        if (isComponentInitialized()) throw new IllegalStateException("Can't initialize twice");
        if (!isMeasurementEnabled()) markReady();
    }

    public void start() {
        if (isComponentInitialized()) throw new IllegalStateException("Can't initialize twice");
        // Setup runs before markReady, so the component is reported ready only after it.
        initializeRandom();
        markReady();
    }

    private void markReady() {
        super.initialize();
        appMeasurement.markComponentInitialized();
    }
}
