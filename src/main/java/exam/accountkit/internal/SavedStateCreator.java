/*
 * Rebuilds a SavedState from a Parcel laid out in the SafeParcelable field format. The reader
 * walks tagged fields up to the object's end, storing ids 2 to 6 into four ints and one long, then
 * passes them to the SavedState constructor in id order.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends, which bounds
        // the field loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);

        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        long longValue = 0;
        int lastValue = 0;

        while (parcel.dataPosition() < end) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 2:
                    firstValue = SafeParcelReader.readInt(parcel, position);
                    break;
                case 3:
                    secondValue = SafeParcelReader.readInt(parcel, position);
                    break;
                case 4:
                    thirdValue = SafeParcelReader.readInt(parcel, position);
                    break;
                case 5:
                    longValue = SafeParcelReader.readLong(parcel, position);
                    break;
                case 6:
                    lastValue = SafeParcelReader.readInt(parcel, position);
                    break;
                default:
                    // Unknown field ids are skipped by their recorded size, so extra fields do not
                    // stop the read; fields that never appear keep 0.
                    SafeParcelReader.skipUnknownField(parcel, position);
                    break;
            }
        }
        // Fails the read if parsing did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new SavedState(firstValue, secondValue, thirdValue, longValue, lastValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavedState[size];
    }
}
