/*
 * Pairs a phone auth credential with a string and flattens both into one safe-parcel object, with
 * the credential nested as field 1 and the string as field 2.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.PhoneAuthCredential;

/** A phone credential with a second string, as safe-parcel fields 1 and 2 (read by {@link PhoneCredentialCreator}). */
public final class PhoneCredentialInfo extends SafeParcelBase {
    public static final Parcelable.Creator<PhoneCredentialInfo> CREATOR = new PhoneCredentialCreator();
    public final PhoneAuthCredential credential;
    public final String value;

    public PhoneCredentialInfo(PhoneAuthCredential credential, String value) {
        this.credential = credential;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header start is kept so finishObjectHeader can write the object's total size back
        // once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, credential, flags, false);
        // Readers find this value by its id 2, not by its position, so the id must stay tied to
        // this string.
        SafeParcelWriter.writeString(parcel, 2, value, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
