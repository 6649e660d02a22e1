package exam.accountkit.internal;

public final class ValueProvider2 implements ValueSupplier {
   public static final ValueProvider2 INSTANCE = new ValueProvider2();

   @Override
   public final Object provide() {
      // reading the field makes sure FeatureFlag is initialized first
      FlagReader reader = FeatureFlag.flagReader;
      // The flag value is narrowed to int, then boxed as Integer.
      return (int) NumericFlagValues.getValue();
   }
}
