/*
 * Singleton Supplier whose get returns FlagValues.getValue() as an Object on every call.
 */
package exam.accountkit.internal;

public final class DefaultValueFactory implements Supplier {
  public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

  @Override
  public final Object get() {
      FlagSource reader = FlagReader.reader;
      return FlagValues.getValue();
  }
}
