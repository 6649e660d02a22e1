/*
 * Singleton Supplier, shared through INSTANCE, whose get returns Clock.getDefaultValue().
 */
package exam.accountkit.internal;

public final class DefaultSupplier implements Supplier
{
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();
    
    @Override
    public final Object get() {
        FlagSource source = FeatureFlag.SOURCE;
        return Clock.getDefaultValue();
    }
}
