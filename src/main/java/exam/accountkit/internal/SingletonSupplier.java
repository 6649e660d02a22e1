/*
 * Shared supplier whose get returns the current value from SwitchValues on each call.
 */
package exam.accountkit.internal;

public final class SingletonSupplier implements Supplier {
  public static final SingletonSupplier INSTANCE = new SingletonSupplier();

  @Override
  public final Object get() {
    FlagReader reader = FeatureFlag.reader;
    return SwitchValues.getSwitchValue();
  }
}
