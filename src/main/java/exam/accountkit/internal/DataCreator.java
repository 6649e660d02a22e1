/*
 * Rebuilds a DataEntry from a parcel by reading tagged fields until the header's end position.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Implementation of the {@link Parcelable.Creator} interface for {@link DataEntry}. */
public final class DataCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = ParcelReader.validateHeader(parcel);
    String str = null;
    DataPayload payload = null;
    // Field 1 is read as the string and field 2 as a DataPayload. Unknown fields are skipped, and
    // absent fields stay null.
    while (parcel.dataPosition() < validate) {
      int readHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(readHeader)) {
        case 1:
          str = ParcelReader.createString(parcel, readHeader);
          break;
        case 2:
          payload =
              ParcelReader.createParcelable(
                  parcel, readHeader, DataPayload.CREATOR);
            break;
        default:
          ParcelReader.skipField(parcel, readHeader);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, validate);
    return new DataEntry(str, payload);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DataEntry[size];
  }
}
