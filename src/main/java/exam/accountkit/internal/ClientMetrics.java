package exam.accountkit.internal;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

/** Client metrics holding the storage metrics. */
public final class ClientMetrics {

  static {
    // Building an empty instance at class load checks that the builder works with all fields
    // unset.
    new Builder().build();
  }

  /** Returns the storage metrics. */
  @Encodable.Field(name = "storageMetrics")
  @Protobuf(tag = 1)
  public StorageMetrics getStorageMetrics() {
    // Serialized as field "storageMetrics" with protobuf tag 1; changing the tag breaks
    // compatibility with data already encoded.
    return storageMetrics;
  }

  public final StorageMetrics storageMetrics;

  public ClientMetrics(
      StorageMetrics storageMetrics) {
    this.storageMetrics = storageMetrics;
  }

  /** A builder for {@link ClientMetrics}. */
  public static final class Builder {
    /**
     * Left null unless set, so build can produce metrics with no storage metrics.
     */
    public StorageMetrics storageMetrics = null;

    /** Sets the value for {@link #getStorageMetrics}. */
    public Builder setStorageMetrics(StorageMetrics storageMetrics) {
      this.storageMetrics = storageMetrics;
      return this;
    }


    public ClientMetrics build() {
      return new ClientMetrics(storageMetrics);
    }
  }

  /** Creates a builder for {@link ClientMetrics} */
  public static Builder newBuilder() {
    return new Builder();
  }
}
