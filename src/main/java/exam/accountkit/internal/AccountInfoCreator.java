/*
 * Rebuilds an AccountInfo from a field-tagged parcel. The object header gives the end position,
 * and tagged fields are read until that position is reached. Field 1 and field 2 are read as
 * strings, and any other tag is skipped. ensureAtEnd then checks that reading stopped exactly at
 * the end.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                str2 = ParcelReader.readString(parcel, readHeader);
            } else if (fieldId != 2) {
                ParcelReader.skipField(parcel, readHeader);
            } else {
                str = ParcelReader.readString(parcel, readHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Field 1 is the first constructor argument and field 2 the second; a field missing from
        // the parcel stays null.
        return new AccountInfo(str2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountInfo[i];
    }
}
