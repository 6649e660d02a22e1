package exam.accountkit.internal;

public final class LazyConfig implements ValueSupplier {
  public static final LazyConfig INSTANCE = new LazyConfig();

  /** Returns whether the flag held by the shared instance is enabled. */
  public static boolean isEnabled() {
    return INSTANCE.getConfig().isEnabled();
  }

  public final ValueSupplier delegate;

  public LazyConfig() {
    ValueSupplier supplier = SupplierUtil.of(new DefaultFlagValues());
    // The memoized supplier builds the defaults once and returns the same object on later calls.
    delegate = SupplierUtil.memoize(supplier);
  }

  @Override
  public FlagValues getConfig() {
    return (FlagValues) delegate.getConfig();
  }
}
