/*
 * Holds an auth user's profile as a parcelable value. The constructor stores every field and swaps
 * a null provider record or a null factor list for an empty one, so neither is null afterwards.
 * Only the new-user flag and the metadata can change after construction, through their setters.
 * writeToParcel writes all thirteen fields in safe-parcel form.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.zze;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile as the auth service returns it: fields 2 to 14 in the order that
 * {@link ProfileDataCreator} reads them back.
 */
public final class ProfileData extends SafeParcelBase {
    public static final Parcelable.Creator<ProfileData> CREATOR = new ProfileDataCreator();

    public final String displayName;
    public final String email;
    /**
     * Not final: setNewUserFlag may change it after construction.
     */
    public boolean isNewUser;
    public final String phoneNumber;
    public final String photoUrl;
    public final ProviderInfo providerInfo;
    public final String providerId;
    public final String uid;
    public final long createdTime;
    public final long modifiedTime;
    public final boolean isAnonymous;
    /**
     * Not final: setUserMetadata may replace it, and it may be null.
     */
    public zze metadata;
    public final List<Item> factors;

    public ProfileData(String displayName, String email, boolean isNewUser, String phoneNumber, String photoUrl,
            ProviderInfo providerInfo, String providerId, String uid, long createdTime, long modifiedTime,
            boolean isAnonymous, zze metadata, List<Item> factors) {
        this.displayName = displayName;
        this.email = email;
        this.isNewUser = isNewUser;
        this.phoneNumber = phoneNumber;
        this.photoUrl = photoUrl;
        // A null record becomes a ProviderInfo built from null, so getUserInfo and parcel field 7
        // never see null.
        this.providerInfo = providerInfo == null ? new ProviderInfo(null) : providerInfo;
        this.providerId = providerId;
        this.uid = uid;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
        this.isAnonymous = isAnonymous;
        this.metadata = metadata;
        // A null list becomes a new empty ArrayList. A given list is stored as is, not copied, so
        // later changes by the caller show up here.
        this.factors = factors == null ? new ArrayList<Item>() : factors;
    }

    /** The user's provider records. */
    public ProviderInfo getUserInfo() {
        return providerInfo;
    }

    /** Null leaves the flag as it was. */
    public void setNewUserFlag(Boolean isNewUser) {
        // The null check comes before unboxing, so a null argument cannot throw.
        if (isNewUser != null) {
            this.isNewUser = isNewUser;
        }
    }

    public void setUserMetadata(zze metadata) {
        this.metadata = metadata;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position, which finishObjectHeader needs to fill in
        // the object's length. The two calls must bracket every field write.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The false argument on the nullable writes means a null value is left out, not written as
        // a null marker. The field ids must stay in step with the reader.
        SafeParcelWriter.writeString(parcel, 2, displayName, false);
        SafeParcelWriter.writeString(parcel, 3, email, false);
        SafeParcelWriter.writeBoolean(parcel, 4, isNewUser);
        SafeParcelWriter.writeString(parcel, 5, phoneNumber, false);
        SafeParcelWriter.writeString(parcel, 6, photoUrl, false);
        SafeParcelWriter.writeParcelable(parcel, 7, providerInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 8, providerId, false);
        SafeParcelWriter.writeString(parcel, 9, uid, false);
        SafeParcelWriter.writeLong(parcel, 10, createdTime);
        SafeParcelWriter.writeLong(parcel, 11, modifiedTime);
        SafeParcelWriter.writeBoolean(parcel, 12, isAnonymous);
        // A null metadata leaves field 13 out of the parcel.
        SafeParcelWriter.writeParcelable(parcel, 13, metadata, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 14, factors, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
