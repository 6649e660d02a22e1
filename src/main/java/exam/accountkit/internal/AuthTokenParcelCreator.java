/*
 * Rebuilds an AuthTokenParcel from a safe-parcel by looping over field headers until the object's
 * end. It takes id 1 as the token string and id 2 as a nested UserParcel, then constructs the
 * parcel from whatever was found.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an {@link AuthTokenParcel}: token 1, user 2. */
public final class AuthTokenParcelCreator implements Parcelable.Creator<AuthTokenParcel> {
    @Override
    public AuthTokenParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields stay null, so a parcel without a user yields a null user.
        String token = null;
        UserParcel user = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    user = SafeParcelReader.createParcelable(parcel, header, UserParcel.CREATOR);
                    break;
                // Any other id is skipped rather than rejected.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when reading ran past the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthTokenParcel(token, user);
    }

    @Override
    public AuthTokenParcel[] newArray(int size) {
        return new AuthTokenParcel[size];
    }
}
