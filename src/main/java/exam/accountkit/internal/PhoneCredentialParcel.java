/*
 * Wraps a phone auth credential with its verification id so that both can cross a Parcel.
 * writeToParcel writes them as numbered fields inside an object header, and CREATOR supplies
 * instances when unparceling.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneAuthCredential;

public final class PhoneCredentialParcel extends SafeParcelBase {
    public static final Parcelable.Creator<PhoneCredentialParcel> CREATOR = new PhoneCredentialParcelCreator();
    public final PhoneAuthCredential credential;
    public final String verificationId;

    public PhoneCredentialParcel(PhoneAuthCredential credential, String verificationId) {
        super();
        this.credential = credential;
        this.verificationId = verificationId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned header position must be passed to finishObjectHeader after the last field,
        // so every field write belongs between these two calls.
        int i = ParcelWriter.beginObjectHeader(out);
        // Readers find fields by the ids 1 and 2, so these ids must stay stable.
        ParcelWriter.writeParcelable(out, 1, this.credential, flags, false);
        ParcelWriter.writeString(out, 2, this.verificationId, false);
        ParcelWriter.finishObjectHeader(out, i);
    }

    public final PhoneAuthCredential getCredential() {
        return credential;
    }
}
