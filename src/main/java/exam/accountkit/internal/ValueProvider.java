package exam.accountkit.internal;

public final class ValueProvider implements ValueSupplier {
    public static final ValueProvider INSTANCE = new ValueProvider();

    @Override
    public final Object get() {
        // Touches the flag reader so its holder class is initialized before reading.
        FlagReader reader = FeatureFlag.reader;
        return Integer.valueOf((int) FlagSource.readValue());
    }
}
