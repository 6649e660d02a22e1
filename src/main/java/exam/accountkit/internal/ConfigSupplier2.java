package exam.accountkit.internal;

/** Supplier that returns the static value of {@link FeatureFlag}. */
public final class ConfigSupplier2 implements Supplier {

    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final ConfigSupplier2 INSTANCE = new ConfigSupplier2();

    @Override
    public final Object get() {
        // the field is only read, which makes sure ConfigRegistry is initialized
        ConfigState state = ConfigRegistry.state;
        return FeatureFlag.getStaticValue();
    }
}
