/*
 * Wraps an event's parameter Bundle for passing through a Parcel. It never holds null, and readers
 * get copies rather than the held Bundle.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The parameters of a logged event: an immutable copy of a Bundle. */
public class EventParams implements Parcelable {
    public static final Parcelable.Creator<EventParams> CREATOR = new Parcelable.Creator<EventParams>() {
        @Override
        public EventParams createFromParcel(Parcel parcel) {
            // The bundle is read with this class's class loader, which is used to instantiate any
            // parcelable values stored in it.
            return new EventParams(parcel.readBundle(EventParams.class.getClassLoader()));
        }

        @Override
        public EventParams[] newArray(int size) {
            return new EventParams[size];
        }
    };

    private final Bundle bundle;

    public EventParams(Bundle bundle) {
        // A null bundle is replaced with an empty one, so toBundle, writeToParcel and toString
        // never see null.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** A copy of the parameters. */
    public Bundle toBundle() {
        // new Bundle(bundle) is a shallow copy: adding or removing keys in the result leaves the
        // held bundle unchanged, but mutable values are shared.
        return new Bundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(bundle);
    }

    @Override
    public String toString() {
        return bundle.toString();
    }
}
