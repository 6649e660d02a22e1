/*
 * Carries one provider's id and display name as a safe-parcel object, with the id in field 1 and
 * the name in field 2, both strings. The creator reads whichever of the two fields are present,
 * skipping any other id, then builds the object through the constructor and the setter, so a field
 * absent from the parcel stays null. The id is fixed at construction; only the display name can
 * change afterwards.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What one sign-in provider knows of a user: the provider's id and the name shown. */
public final class ProviderUserInfo extends SafeParcelBase {
    public static final Parcelable.Creator<ProviderUserInfo> CREATOR = new Parcelable.Creator<ProviderUserInfo>() {
        @Override
        public ProviderUserInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String providerId = null;
            String displayName = null;
            // Fields may come in any order; a repeated id overwrites the value read before it.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        providerId = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        displayName = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        // Skipping by the size in the header keeps the position aligned on the
                        // next field's header.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            ProviderUserInfo info = new ProviderUserInfo(providerId);
            info.setDisplayName(displayName);
            return info;
        }

        @Override
        public ProviderUserInfo[] newArray(int size) {
            return new ProviderUserInfo[size];
        }
    };

    private final String providerId;
    private String displayName;

    public ProviderUserInfo(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, providerId, false);
        // With the flag false a null string writes no field at all, so the creator leaves it null
        // again and null survives the round trip.
        SafeParcelWriter.writeString(parcel, 2, displayName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
