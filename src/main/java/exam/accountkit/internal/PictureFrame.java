/*
 * Represents an ID3 "APIC" frame that holds an image's MIME type, description, picture type and
 * raw bytes. It is built directly or rebuilt from a Parcel through CREATOR. populateMediaMetadata
 * passes the bytes and the picture type to the builder as artwork. Equality and hashing cover all
 * four fields.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * A picture frame.
 */
public final class PictureFrame extends Id3Frame {

  public static final Parcelable.Creator<PictureFrame> CREATOR =
      new Parcelable.Creator<PictureFrame>() {

        @Override
        public PictureFrame createFromParcel(Parcel in) {
          return new PictureFrame(in);
        }

        @Override
        public PictureFrame[] newArray(int size) {
          return new PictureFrame[size];
        }
      };

  public final String mimeType;
  public final String description;
  public final int pictureType;
  public final byte[] pictureData;

  public PictureFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
    super("APIC");
    this.mimeType = mimeType;
    this.description = description;
    this.pictureType = pictureType;
    this.pictureData = pictureData;
  }

  public PictureFrame(Parcel in) {
    super("APIC");
    // The reads must follow the order used by writeToParcel; swapping any two of them would assign
    // values to the wrong fields or misread the stream.
    String mimeType = in.readString();
    ThreadUtil.castNonNull(mimeType);
    this.mimeType = mimeType;
    // The description does not go through castNonNull, which matches the null handling for it in
    // equals and hashCode.
    description = in.readString();
    pictureType = in.readInt();
    byte[] pictureData = in.createByteArray();
    ThreadUtil.castNonNull(pictureData);
    this.pictureData = pictureData;
  }

  @Override
  public void populateMediaMetadata(MediaMetadata.Builder visitor) {
    visitor.maybeSetArtworkData(pictureData, pictureType);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    PictureFrame other = (PictureFrame) obj;
    // Compares the int first, then the strings through ThreadUtil.areEqual, and finally the image
    // bytes element by element with Arrays.equals.
    return pictureType == other.pictureType
        && ThreadUtil.areEqual(mimeType, other.mimeType)
        && ThreadUtil.areEqual(description, other.description)
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public int hashCode() {
    // Mixes the same four fields that equals compares, so equal frames hash equally.
    // Arrays.hashCode hashes the bytes by content rather than by array identity.
    int result = 17;
    result = 31 * result + pictureType;
    result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(pictureData);
    return result;
  }

  @Override
  public String toString() {
    return id + ": mimeType=" + mimeType + ", description=" + description;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mimeType);
    dest.writeString(description);
    dest.writeInt(pictureType);
    dest.writeByteArray(pictureData);
  }
}
