/*
 * Rebuilds a BinderInfo from a Parcel laid out as id-tagged fields. It reads a header that gives
 * the end position, then reads field headers until it reaches that end, storing each known field
 * by its id. Fields absent from the parcel keep their defaults: null for the name and binder,
 * false for both flags.
 */
package exam.accountkit.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    // The returned end bounds the loop below, so fields past it are never read. The same end is
    // handed to finishHeader once the loop exits.
    final int end = ParcelFieldReader.readHeader(parcel);
    IBinder binder = null;
    String name = null;
    boolean canParse = false;
    boolean isChecked = false;
    // Fields may arrive in any order. If an id repeats, the later read overwrites the earlier one.
    while (parcel.dataPosition() < end) {
      final int field = ParcelFieldReader.readFieldHeader(parcel);
      switch (ParcelFieldReader.getFieldId(field)) {
        case 1: {
          name = ParcelFieldReader.readString(parcel, field);
          break;
        }
        case 2: {
          binder = ParcelFieldReader.readStrongBinder(parcel, field);
          break;
        }
        case 3: {
          canParse = ParcelFieldReader.readBoolean(parcel, field);
          break;
        }
        case 4: {
          isChecked = ParcelFieldReader.readBoolean(parcel, field);
          break;
        }
        // Ids other than 1 to 4 are skipped, so the loop can move past fields this creator does
        // not store.
        default: {
          ParcelFieldReader.skipUnknownField(parcel, field);
          break;
        }
      }
    }
    ParcelFieldReader.finishHeader(parcel, end);
    // The constructor order (name, binder, canParse, isChecked) differs from the field ids, where
    // the binder is field 2 and the name is field 1.
    return new BinderInfo(name, binder, canParse, isChecked);
  }

  /**
   * Creates a new array of BinderInfo.
   *
   * @param size The size of the array to create.
   * @return A new array of BinderInfo.
   */
  @Override
  public final Object[] newArray(final int size) {
    return new BinderInfo[size];
  }
}
