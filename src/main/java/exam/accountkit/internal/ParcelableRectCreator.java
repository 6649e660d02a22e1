/*
 * Rebuilds a ParcelableRect from a safe-parcel by reading the Rect in field 2 and skipping any
 * other field.
 */
package exam.accountkit.internal;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableRectCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Stays null when field 2 is absent, so the result can wrap a null Rect.
    Rect rect = null;

    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch(SafeParcelReader.getFieldId(header)) {
        case 2:
          rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Throws if reading did not stop exactly at the object's end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ParcelableRect(rect);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ParcelableRect[i];
  }
}
