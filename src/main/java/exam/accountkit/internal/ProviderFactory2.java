package exam.accountkit.internal;

public final class ProviderFactory2 implements ValueSupplier {

  public static final ProviderFactory2 INSTANCE =
      new ProviderFactory2();

  @Override
  public final Object get() {
    // Reading the field makes sure FeatureFlag is initialized first.
    FlagReader flags = FeatureFlag.READER;
    return FlagSource.current();
  }
}
