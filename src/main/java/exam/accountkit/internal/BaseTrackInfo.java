package exam.accountkit.internal;

import android.os.Parcelable;

/** Base of parcelable track records; subclasses write their own fields. */
public abstract class BaseTrackInfo implements Parcelable {
    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors, for every subclass.
        return 0;
    }
}
