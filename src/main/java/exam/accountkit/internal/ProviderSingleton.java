package exam.accountkit.internal;

public final class ProviderSingleton implements ObjectSupplier {

  public static final ProviderSingleton INSTANCE =
      new ProviderSingleton();

  @Override
  public final Object get() {
    // reading the field makes sure the registry is initialized
    FlagSource source = FlagRegistry.source;
    return FlagReader.read();
  }

}
