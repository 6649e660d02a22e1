package exam.accountkit.internal;

/**
 * Shared instance that returns FlagValues.getValue() on every call, caching nothing.
 */
public final class TimeProvider implements ValueSupplier {
   public static final TimeProvider INSTANCE = new TimeProvider();

   @Override
   public final Object provide() {
      // reading the field makes sure FeatureFlag is initialized first
      FlagReader reader = FeatureFlag.flagReader;
      return FlagValues.getValue();
   }
}
