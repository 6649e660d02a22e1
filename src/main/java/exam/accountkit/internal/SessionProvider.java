/*
 * Shared singleton Supplier whose provide returns Clock.getValue() on every call.
 */
package exam.accountkit.internal;

public final class SessionProvider implements Supplier {
  public static final SessionProvider INSTANCE = new SessionProvider();

  @Override
  public final Object provide() {
    FlagReader flagReader = FeatureFlag.reader;
    return Clock.getValue();
  }
}
