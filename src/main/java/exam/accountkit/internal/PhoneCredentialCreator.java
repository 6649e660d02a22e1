/*
 * Rebuilds a PhoneCredentialInfo from a length-headed Parcel object. Field 1 is read as a
 * PhoneAuthCredential and field 2 as a string, and any other field is skipped.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneAuthCredential;

public final class PhoneCredentialCreator
implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new PhoneCredentialInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String string = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        PhoneAuthCredential phoneAuthCredential = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Case 2 leaves the switch and reaches the string read below; default and case 1
            // continue the loop and never get there. A field missing from the parcel stays null in
            // the result.
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    phoneAuthCredential = ParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
                    continue;
                }
                case 2: 
            }
            string = ParcelReader.createString(parcel, header);
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return new PhoneCredentialInfo(phoneAuthCredential, string);
    }
}
