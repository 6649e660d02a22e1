/*
 * Rebuilds a PhoneSession from a Parcel that holds tagged fields. It reads an object header, then
 * reads field headers until the parcel position reaches the returned end, keeps each known field
 * id in a local and skips the rest. Any field missing from the parcel stays null or false.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SessionInfoCreator implements Parcelable.Creator {

    public SessionInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Used as the end position that bounds the field loop and the final check.
        int i = ParcelReader.readObjectHeader(parcel);

        String s = null;
        boolean flag = false;
        String s1 = null;
        boolean flag1 = false;
        ConnectionInfo info = null;
        ArrayList<String> arrayList = null;
        while(parcel.dataPosition() < i) {
            int j = ParcelReader.readFieldHeader(parcel);
            switch(ParcelReader.getFieldId(j)) {
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                    ParcelReader.skipUnknownField(parcel, j);
                    break;
                case 2:
                    s = ParcelReader.readString(parcel, j);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(parcel, j);
                    break;
                case 4:
                    s1 = ParcelReader.readString(parcel, j);
                    break;
                case 5:
                    flag1 = ParcelReader.readBoolean(parcel, j);
                    break;
                case 6:
                    info = ParcelReader.readParcelable(parcel, j, ConnectionInfo.CREATOR);
                    break;
                case 7:
                    arrayList = ParcelReader.readStringList(parcel, j);
                    break;
            }
        }
        // Checked against the same end position once the loop finishes.
        ParcelReader.validateEnd(parcel, i);
        // Arguments follow field ids 2 through 7 in order.
        return new PhoneSession(s, flag, s1, flag1, info, arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PhoneSession[size];
    }
}
