/* Stand-in for firebase-auth's obfuscated zze (no registry serves firebase-auth): the default
 * OAuth credential (provider id, id token, access token) carried inside auth parcels; internal/
 * uses only its CREATOR. */
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class zze extends AuthCredential implements Parcelable {

    public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel in) {
            return new zze(in.readString(), in.readString(), in.readString());
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };

    private final String providerId;
    private final String idToken;
    private final String accessToken;

    zze(String providerId, String idToken, String accessToken) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(providerId);
        out.writeString(idToken);
        out.writeString(accessToken);
    }
}
