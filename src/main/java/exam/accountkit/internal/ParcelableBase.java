package exam.accountkit.internal;

import android.os.Parcelable;

/** Base of the measurement parcels (role of AbstractSafeParcelable): no special contents. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        // 0 means these parcels carry no file descriptors.
        return 0;
    }
}
