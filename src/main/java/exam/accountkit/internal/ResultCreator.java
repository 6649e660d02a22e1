/*
 * Rebuilds a ParcelResult from a parcel holding a header-delimited object with three optional
 * string fields, ids 1 to 3.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String third = null;
        String second = null;
        String first = null;
        // Reads field by field up to the end position taken from the header; a field missing from
        // the parcel stays null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    first = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    second = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    third = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so parcels with extra fields can still be
                    // read.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-id order: 1, 2, 3.
        return new ParcelResult(first, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelResult[i];
    }
}
