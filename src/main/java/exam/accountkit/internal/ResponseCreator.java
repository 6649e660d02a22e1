/*
 * Rebuilds a ConditionalProperty from a parcel laid out as id-tagged fields. The header gives the
 * end offset, and the loop reads fields in any order, keeping the last value when an id repeats.
 * Fields that never appear keep 0, null or false. Ids 1 and above 12 fall to the default branch.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the end position the read loop runs up to.
    int end = ParcelReader.validateObjectHeader(parcel);
    long firstLong = 0;
    long secondLong = 0;
    long thirdLong = 0;
    String firstString = null;
    String secondString = null;
    PropertyCallback propertyCallback = null;
    String thirdString = null;
    EventParcel firstEvent = null;
    EventParcel secondEvent = null;
    EventParcel thirdEvent = null;
    boolean flag = false;
    // Fields are read by id; unknown ids are skipped.
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 2:
          firstString = ParcelReader.readString(parcel, header);
          break;
        case 3:
          secondString = ParcelReader.readString(parcel, header);
          break;
        case 4:
          // Nested values are built by the CREATOR of their own type.
          propertyCallback = ParcelReader.readParcelable(parcel, header, PropertyCallback.CREATOR);
          break;
        case 5:
          firstLong = ParcelReader.readLong(parcel, header);
          break;
        case 6:
          flag = ParcelReader.readBoolean(parcel, header);
          break;
        case 7:
          thirdString = ParcelReader.readString(parcel, header);
          break;
        case 8:
          firstEvent = ParcelReader.readParcelable(parcel, header, EventParcel.CREATOR);
          break;
        case 9:
          secondLong = ParcelReader.readLong(parcel, header);
          break;
        case 10:
          secondEvent = ParcelReader.readParcelable(parcel, header, EventParcel.CREATOR);
          break;
        case 11:
          thirdLong = ParcelReader.readLong(parcel, header);
          break;
        case 12:
          thirdEvent = ParcelReader.readParcelable(parcel, header, EventParcel.CREATOR);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks the parcel position against end once the loop is done.
    ParcelReader.ensureAtEnd(parcel, end);
    // Argument order differs from id order. For example, the long from id 5 comes after the
    // callback from id 4, and the boolean from id 6 comes next.
    return new ConditionalProperty(firstString, secondString, propertyCallback, firstLong, flag, thirdString, firstEvent, secondLong, secondEvent, thirdLong, thirdEvent);
  }

  @Override
  public final Object[] newArray(int size) {
    // Typed to ConditionalProperty to match what createFromParcel returns.
    return new ConditionalProperty[size];
  }
}
