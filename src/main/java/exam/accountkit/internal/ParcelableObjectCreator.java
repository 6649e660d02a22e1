/*
 * Rebuilds an object from a parcel: it reads the object header to get the end position, skips
 * every field up to that point, checks that reading stopped exactly there and returns a fresh
 * empty object.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.readHeader(parcel);
            SafeParcelReader.getFieldId(header);
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ParcelableObject();
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls for the platform's array-creation hook.
        return new ParcelableObject[size];
    }
}
