/*
 * Shared singleton Supplier whose provide returns UserLoader.loadUser() on every call.
 */
package exam.accountkit.internal;

public final class UserProvider implements Supplier {
  public static final UserProvider INSTANCE = new UserProvider();

  @Override
  public final Object provide() {
    FlagReader flagReader = FeatureFlag.reader;
    return UserLoader.loadUser();
  }
}
