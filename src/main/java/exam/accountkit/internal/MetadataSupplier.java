/*
 * Shared Supplier whose get returns Clock.getTime() at the moment of each call.
 */
package exam.accountkit.internal;

public final class MetadataSupplier implements Supplier {
  public static final MetadataSupplier INSTANCE = new MetadataSupplier();

  @Override
  public final Object get() {
    AnalyticsFlagReader flags = FeatureFlag.DEFAULT_READER;
    return Clock.getTime();
  }
}
