/*
 * Fetch settings built through the nested Builder. Two switches are also gated by outside state:
 * caching needs the global flag, and enabling needs the parent config's default.
 */
package exam.accountkit.internal;

/**
 * Fetch config.
 */
public class FetchConfig {

  private final int retryCount;
  private final boolean cacheEnabled;
  private final int maxAttempts;

  public int getRetryCount() {
    return retryCount;
  }

  private boolean enabled;

  public boolean isEnabled() {
    return enabled;
  }

  public int getMaxAttempts() {
    return maxAttempts;
  }

  public boolean isCacheEnabled() {
    return cacheEnabled;
  }

  private FetchConfig(Builder builder, Config.ConfigBuilder configBuilder) {
    retryCount = builder.retryCount;
    // Caching is on only when both the builder and Flags.cacheEnabled are true, so either one
    // being false gives false.
    cacheEnabled = builder.cacheEnabled && Flags.cacheEnabled;
    // Both must agree; for example, a builder value of true with a parent default of false gives
    // false.
    enabled = configBuilder.isEnabledByDefault() && builder.enabled;
    maxAttempts = builder.maxAttempts;
  }

  /**
   * Builder for {@link FetchConfig}.
   */
  public static class Builder {

    private final Config.ConfigBuilder parentConfig;

    /**
     * The defaults are zero retries, caching and enabling off, and five attempts; build copies
     * whatever the builder holds.
     */
    private int retryCount = 0;
    private boolean cacheEnabled = false;
    private boolean enabled = false;
    private int maxAttempts = 5;

    public Builder(Config.ConfigBuilder parentConfig) {
      this.parentConfig = parentConfig;
    }

    public FetchConfig build() {
      return new FetchConfig(this, parentConfig);
    }
  }
}
