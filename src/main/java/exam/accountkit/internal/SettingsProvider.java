/*
 * Shared singleton Supplier whose provide calls ConfigLoader.load() on every call and returns its
 * result.
 */
package exam.accountkit.internal;

public final class SettingsProvider implements Supplier {
  public static final SettingsProvider INSTANCE = new SettingsProvider();

  @Override
  public final Object provide() {
    FlagReader flagReader = FeatureFlag.reader;
    return ConfigLoader.load();
  }
}
