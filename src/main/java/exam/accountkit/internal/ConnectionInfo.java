package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * What the service reports on connecting: a version (field 1) and the names of the features it
 * offers (field 2); {@link #features} holds those names at that version. Carries no account info
 * unless one is set.
 */
public final class ConnectionInfo extends SafeParcelBase {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ValueListCreator();
    public final int version;
    public final List<String> featureNames;
    public final Feature[] features;
    /**
     * Not written to the parcel, so it does not survive a parcel round trip.
     */
    public AccountInfo accountInfo;

    public ConnectionInfo(int version, List<String> featureNames) {
        this.version = version;
        // A null list becomes an empty one, so features is always sized and the list written is
        // never null.
        this.featureNames = featureNames == null ? new ArrayList<String>() : featureNames;
        this.features = new Feature[this.featureNames.size()];
        for (int i = 0; i < features.length; i++) {
            // Every feature gets the same version. For example, version 3 with names [a, b] gives
            // Feature(a, 3) and Feature(b, 3).
            features[i] = new Feature(this.featureNames.get(i), version);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // Field ids 1 and 2 must match what the creator reads; features and accountInfo are not
        // written.
        SafeParcelWriter.writeStringList(parcel, 2, featureNames, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
