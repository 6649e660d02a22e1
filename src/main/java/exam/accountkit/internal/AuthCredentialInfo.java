/*
 * Holds a provider identifier and a token and writes them into a Parcel as one length-headed
 * object, with field 1 for the provider and field 2 for the token. AuthCredentialInfoCreator,
 * exposed as CREATOR, reads them back.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthCredentialInfo extends SafeParcelBase {

    public final String providerId;
    public final String token;

    public static final Parcelable.Creator<AuthCredentialInfo> CREATOR = new AuthCredentialInfoCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here marks where the object's length goes, so finishObjectHeader
        // needs it after both fields are written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.providerId, false);
        ParcelWriter.writeString(parcel, 2, this.token, false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public AuthCredentialInfo(String providerId, String token) {
        this.providerId = providerId;
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getProviderId() {
        return this.providerId;
    }


}
