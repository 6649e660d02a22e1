/*
 * Builds OptionsHelper values: the constructor passes a fresh OptionsHelper.createOptions() result
 * to BaseClient as the delegate, and each setter calls ensureMutable before forwarding its value
 * to the matching static OptionsHelper method and returning this for chaining.
 */
package exam.accountkit.internal;

/** Builder class for {@link OptionsHelper}. */
public final class OptionsBuilder extends BaseClient implements ClientInterface {

  public OptionsBuilder() {
    super(OptionsHelper.createOptions());
  }

  public final OptionsBuilder setListener(ByteBlob lootWallet) {
    ensureMutable();
    OptionsHelper.setListener((OptionsHelper) delegate, lootWallet);
    return this;
  }

  /** Passes the given count to the delegate. */
  public final OptionsBuilder setMaxRetries(int maxRetries) {
    ensureMutable();
    OptionsHelper.setMaxRetries((OptionsHelper) delegate, maxRetries);
    return this;
  }

  public OptionsBuilder(OptionsBuilderTag tag) {
    super(OptionsHelper.createOptions());
  }
}
