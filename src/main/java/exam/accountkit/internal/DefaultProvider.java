/*
 * Singleton supplier that returns FlagDefaults.getValue() on each call to get, computing nothing
 * itself.
 */
package exam.accountkit.internal;

public final class DefaultProvider implements Supplier {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final Object get() {
        FlagReader flagReader = FeatureFlag.reader;
        return FlagDefaults.getValue();
    }
}
