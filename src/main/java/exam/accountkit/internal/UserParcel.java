/*
 * Writes and reads a user id in the safe-parcel layout. writeToParcel frames field 1 inside an
 * object header. CREATOR walks the fields up to the header's end, keeping field 1 and skipping the
 * rest, so parcels with other fields still read.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The signed-in user carried with a token: the user id as safe-parcel field 1. */
public final class UserParcel extends SafeParcelBase {
    public final String userId;

    public UserParcel(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, userId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<UserParcel> CREATOR = new Parcelable.Creator<UserParcel>() {
        @Override
        public UserParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // userId starts as null, so a parcel without field 1 yields a user whose id is null.
            String userId = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    userId = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading did not stop exactly at the header's end, which catches a field
            // that ran past its recorded length.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new UserParcel(userId);
        }

        @Override
        public UserParcel[] newArray(int size) {
            return new UserParcel[size];
        }
    };
}
