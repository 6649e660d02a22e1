/*
 * Initializes its base settings from the value SettingsDefaults.getScore() returns.
 */
package exam.accountkit.internal;

public final class DefaultSettings extends BaseSettings implements SettingsContract {
  public DefaultSettings(ConfigSource source) {
    super(SettingsDefaults.getScore());
  }
}
