/*
 * Singleton Supplier whose get returns ConfigFlags.getRemoteConfig() on every call.
 */
package exam.accountkit.internal;

public final class ElapsedTimeSupplier implements Supplier {
  public static final ElapsedTimeSupplier INSTANCE = new ElapsedTimeSupplier();

  @Override
  public final Object get() {
      FlagSource reader = FlagReader.reader;
      return ConfigFlags.getRemoteConfig();
  }
}
