/*
 * Shared Supplier whose get returns whatever ConfigSource.getConfig() gives at the moment of the
 * call.
 */
package exam.accountkit.internal;

public final class ConfigSupplier implements Supplier {
  public static final ConfigSupplier INSTANCE = new ConfigSupplier();

  @Override
  public final Object get() {
    AnalyticsFlagReader flags = FeatureFlag.DEFAULT_READER;
    return ConfigSource.getConfig();
  }
}
