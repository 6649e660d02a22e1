/*
 * Value object for one mdta metadata item: a string key, raw bytes, and two int fields, all held
 * in final fields. It round-trips through an Android Parcel via writeToParcel and the Parcel
 * constructor, and it compares by content. The ExoPlayer hooks for wrapped format, media metadata
 * and wrapped bytes are all delegated to MessageUtil.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Immutable mdta metadata entry.
 */
public final class MetadataEntry implements Metadata.Entry {
  /**
   * The Parcelable contract requires this, so Android can rebuild single entries and arrays of
   * entries from a Parcel.
   */
  public static final Parcelable.Creator<MetadataEntry> CREATOR =
      new Parcelable.Creator<MetadataEntry>() {
        @Override
        public MetadataEntry createFromParcel(Parcel parcel) {
          return new MetadataEntry(parcel);
        }

        @Override
        public MetadataEntry[] newArray(int size) {
          return new MetadataEntry[size];
        }
      };

  public final String key;

  
  /**
   * Stored as the reference passed in; equals and hashCode read its contents.
   */
  public final byte[] value;

  
  public final int typeIndicator;

  
  public final int locale;

  /**
   * Creates a new mdta metadata entry.
   *
   * @param key The metadata entry's key identifier.
   * @param value The metadata entry's raw byte data.
   * @param typeIndicator The metadata entry's data type identifier.
   * @param locale The metadata entry's data type locale.
   */
  public MetadataEntry(String key, byte[] value, int typeIndicator, int locale) {
    this.key = key;
    this.value = value;
    this.typeIndicator = typeIndicator;
    this.locale = locale;
  }

  /** Creates an instance from a {@link Parcel}. */
  public MetadataEntry(Parcel in) {
    // Fields are read in the order writeToParcel writes them: key, bytes, typeIndicator, then
    // locale. Changing one side without the other breaks the round trip.
    String key = in.readString();
    Util.castNonNull(key);
    this.key = key;
    byte[] value = in.createByteArray();
    Util.castNonNull(value);
    this.value = value;
    this.typeIndicator = in.readInt();
    this.locale = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(key);
    dest.writeByteArray(value);
    dest.writeInt(typeIndicator);
    dest.writeInt(locale);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MetadataEntry other = (MetadataEntry) o;
    // The bytes are compared by content, so two entries whose separate arrays hold equal bytes are
    // equal.
    return key.equals(other.key)
        && Arrays.equals(value, other.value)
        && typeIndicator == other.typeIndicator
        && locale == other.locale;
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, with Arrays.hashCode for the bytes, so equal entries
    // always hash equally.
    int result = 17;
    result = 31 * result + key.hashCode();
    result = 31 * result + Arrays.hashCode(value);
    result = 31 * result + typeIndicator;
    result = 31 * result + locale;
    return result;
  }

  @Override
  public String toString() {
    // Only the key is shown; the bytes and int fields are left out.
    return "mdta: key=" + key;
  }

  @Override
  public Format getWrappedMetadataFormat() {
    return MessageUtil.getSchema(this);
  }

  @Override
  public void populateMediaMetadata(MediaMetadata.Builder builder) {
    MessageUtil.writeTo(this, builder);
  }

  @Override
  public byte[] getWrappedMetadataBytes() {
    return MessageUtil.serialize(this);
  }
}
