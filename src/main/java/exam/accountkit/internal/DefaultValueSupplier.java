package exam.accountkit.internal;

/** Supplier that returns the value from {@link Defaults}. */
public final class DefaultValueSupplier implements Supplier {

  @Override
  public final Object getValue() {
    // The flag reader is fetched but unused; the result always comes from
    // Defaults.getDefaultValue.
    FlagReader reader = FeatureFlag.reader;
    return Defaults.getDefaultValue();
  }

  public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();
}
