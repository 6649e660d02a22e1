/*
 * Rebuilds a PhoneCredentialParcel from a safe-parcel object by reading field headers until the
 * end position that the object header gave, then hands the credential and verification id to the
 * constructor.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneAuthCredential;

/** Reads a {@link PhoneCredentialParcel}: credential 1, verification id 2. */
public final class PhoneCredentialParcelCreator implements Parcelable.Creator<PhoneCredentialParcel> {
    @Override
    public PhoneCredentialParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PhoneAuthCredential credential = null;
        String verificationId = null;
        // Fields are matched by id, so their order in the parcel does not matter, and a field that
        // is absent leaves its value null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    credential = SafeParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
                    break;
                case 2:
                    verificationId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // A field id this reader does not know is passed over by its recorded size
                    // instead of stopping the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when the read position does not land exactly on the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PhoneCredentialParcel(credential, verificationId);
    }

    @Override
    public PhoneCredentialParcel[] newArray(int size) {
        return new PhoneCredentialParcel[size];
    }
}
