package exam.accountkit.internal;

/**
 * Accepts the values 1 and 2.
 *
 */
public final class Flags implements FlagVerifier {
  public static final FlagVerifier INSTANCE = new Flags();
  /** Whether fetch results may be cached. */
  public static boolean cacheEnabled = true;

  @Override
  public final boolean isValidFlag(int number) {
    // Every number other than 1 and 2 is rejected, including zero and negatives.
    return number == 1 || number == 2;
  }
}
