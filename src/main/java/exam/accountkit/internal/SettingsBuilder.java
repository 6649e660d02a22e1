/*
 * Builds SettingsHelper values: each constructor hands a fresh SettingsHelper.createSettings()
 * result to BaseClient as the delegate. Every setter first calls ensureMutable, then forwards its
 * argument to the matching static SettingsHelper method on that delegate (cast to SettingsHelper),
 * and returns this so calls can be chained.
 */
package exam.accountkit.internal;

/** Builder class for {@link SettingsHelper}. */
public final class SettingsBuilder extends BaseClient implements ClientInterface {

  public SettingsBuilder() {
    super(SettingsHelper.createSettings());
  }

  public final SettingsBuilder setHandler(ByteBlob handler) {
    ensureMutable();
    SettingsHelper.setHandler((SettingsHelper) delegate, handler);
    return this;
  }

  public final SettingsBuilder setFormat(SettingsMessage retrySettings) {
    ensureMutable();
    SettingsHelper.setFormat((SettingsHelper) delegate, retrySettings);
    return this;
  }

  public final SettingsBuilder setFlags(int flags) {
    ensureMutable();
    SettingsHelper.setFlags((SettingsHelper) delegate, flags);
    return this;
  }

  public final SettingsBuilder setSink(ByteBlob audienceCursor) {
    ensureMutable();
    SettingsHelper.setSink((SettingsHelper) delegate, audienceCursor);
    return this;
  }

  public SettingsBuilder(SettingsBuilderTag tag) {
    super(SettingsHelper.createSettings());
  }
}
