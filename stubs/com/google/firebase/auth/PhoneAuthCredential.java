/* Stand-in for firebase-auth's PhoneAuthCredential (no registry serves firebase-auth): the
 * verification id and SMS code of a phone sign-in, carried through parcels; internal/ uses only
 * its CREATOR. */
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneAuthCredential extends AuthCredential implements Parcelable {

    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR =
            new Parcelable.Creator<PhoneAuthCredential>() {
                @Override
                public PhoneAuthCredential createFromParcel(Parcel in) {
                    return new PhoneAuthCredential(in.readString(), in.readString(), in.readString());
                }

                @Override
                public PhoneAuthCredential[] newArray(int size) {
                    return new PhoneAuthCredential[size];
                }
            };

    /**
     * Fields written and read in the same order by the parcel code; unlike firebase-auth's class,
     * which offers getSmsCode and getProvider, this stub has no getters.
     */
    private final String verificationId;
    private final String smsCode;
    private final String phoneNumber;

    PhoneAuthCredential(String verificationId, String smsCode, String phoneNumber) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(verificationId);
        out.writeString(smsCode);
        out.writeString(phoneNumber);
    }
}
