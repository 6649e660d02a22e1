/*
 * Reads and writes a user's list of provider records as a safe-parcel object whose one field, id
 * 2, is a typed list of ProviderUserInfo entries. The creator walks the field headers up to the
 * object's end, keeps field 2 and skips every other id. The constructor turns a missing list into
 * an empty one, so getProviderUserInfo never returns null and writeToParcel always has a list to
 * write.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/** The list of a user's provider records, as one parcel field of the user's profile. */
public final class ProviderInfo extends SafeParcelBase implements ProviderInfoHolder {
    public static final Parcelable.Creator<ProviderInfo> CREATOR = new Parcelable.Creator<ProviderInfo>() {
        @Override
        public ProviderInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            List<ProviderUserInfo> providers = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 2) {
                    // If field 2 appears more than once, the list read last replaces the earlier
                    // one.
                    providers = SafeParcelReader.createTypedList(parcel, header, ProviderUserInfo.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Fails the read when the position does not land exactly on the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ProviderInfo(providers);
        }

        @Override
        public ProviderInfo[] newArray(int size) {
            return new ProviderInfo[size];
        }
    };

    private final List<ProviderUserInfo> providers;

    public ProviderInfo(List<ProviderUserInfo> providers) {
        // A parcel without field 2 leaves null here, which becomes an empty list; a non-null list
        // is kept as passed, not copied, so later changes by the caller show through the getter.
        this.providers = providers == null ? new ArrayList<ProviderUserInfo>() : providers;
    }

    @Override
    public List<ProviderUserInfo> getProviderUserInfo() {
        return providers;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 2, providers, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
