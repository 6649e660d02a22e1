/*
 * Singleton supplier whose get returns Clock.getPublicValue(), narrowed by an int cast and boxed
 * as an Integer, on every call.
 */
package exam.accountkit.internal;

public final class ConfigProvider implements Supplier {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public final Object get() {
        FlagReader flagReader = FeatureFlag.reader;
        return Integer.valueOf((int) Clock.getPublicValue());
    }
}
