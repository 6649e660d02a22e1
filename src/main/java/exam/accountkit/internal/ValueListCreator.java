/*
 * Rebuilds a ConnectionInfo from a SafeParcel-formatted parcel by reading field headers until the
 * object's end position: field 1 is read as an int, field 2 as a string list, and any other id is
 * skipped.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueListCreator implements Parcelable.Creator {
    /**
     * @param parcel Parcel to read object from.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel leave these defaults, 0 and null, in the result.
        int intEntry = 0;
        ArrayList<String> stringEntries = null;
        while (parcel.dataPosition() < end) {
            int nextHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(nextHeader)) {
                case 1:
                    intEntry = SafeParcelReader.readInt(parcel, nextHeader);
                    break;
                case 2:
                    stringEntries = SafeParcelReader.createStringList(parcel, nextHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, nextHeader);
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionInfo(intEntry, stringEntries);
    }

    /** @param size Size to create array of. */
    @Override
    public final Object[] newArray(int size) {
        // Typed as ConnectionInfo so the array matches the objects createFromParcel returns.
        return new ConnectionInfo[size];
    }
}
