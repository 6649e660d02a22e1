/*
 * Exposes one boolean flag, named under a package prefix with default false, and reads its current
 * value on each isEnabled call.
 */
package exam.accountkit.internal;

public final class UpdateAnalyticsFlag implements BooleanFlag {
    public static final ServiceInitializer FLAG = new FlagFactoryBuilder(PrefixBuilder.forPackage("com.google.android.gms.measurement")).withDefaults()
            .createFlag("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) FLAG.get()).booleanValue();
    }
}
