/*
 * Rebuilds a ResultParcel from a Parcel that holds numbered fields, each with its own header.
 * Field 1 is a string, field 2 a typed list of Item and field 3 a zze parcelable. The loop reads
 * one field header at a time until it reaches the end position returned by validateObjectHeader,
 * and it skips unknown ids. Fields can therefore come in any order, and any field that is absent
 * stays null.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.zze;

import java.util.ArrayList;

public final class ResultParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<Item> arraylist;
        String sheet;
        zze authInfo;
        int i;
        authInfo = null;
        sheet = null;
        arraylist = null;
        // i is the end position that the loop reads up to. It is passed to ensureAtEnd after the
        // loop.
        i = ParcelReader.validateObjectHeader(parcel);

        while (parcel.dataPosition() < i) {
            int j = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(j)) {
                default:
                    ParcelReader.skipUnknownField(parcel, j);
                    break;
                case 1:
                    sheet = ParcelReader.createString(parcel, j);
                    break;
                case 2:
                    arraylist = ParcelReader.createTypedList(parcel, j, Item.CREATOR);
                    break;
                case 3:
                    authInfo = ParcelReader.createParcelable(parcel, j, zze.CREATOR);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, i);
        return new ResultParcel(sheet, arraylist, authInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }
}
