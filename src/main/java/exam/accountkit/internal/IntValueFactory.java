/*
 * Singleton Supplier that returns FlagValues.getLongValue() narrowed to int. The cast keeps only
 * the low 32 bits.
 */
package exam.accountkit.internal;

public final class IntValueFactory implements Supplier {
  public static final IntValueFactory INSTANCE = new IntValueFactory();

  @Override
  public final Object get() {
      FlagSource reader = FlagReader.reader;
      return (int) FlagValues.getLongValue();
  }
}
