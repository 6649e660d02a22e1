/*
 * Supplies the value read from FlagValues, cast to int and boxed, through one shared instance.
 */
package exam.accountkit.internal;

public final class DefaultValueSupplier2 implements Supplier {
  public static final DefaultValueSupplier2 INSTANCE = new DefaultValueSupplier2();

  @Override
  public final Object getValue() {
    FlagReader reader = FeatureFlag.reader;
    return (int) FlagValues.readValue();
  }
}
