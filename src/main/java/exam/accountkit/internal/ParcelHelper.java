/*
 * Reads and writes Binder call data in which a nullable object is a 0 or 1 marker followed by its
 * contents, and checks that a request was read to its end.
 */
package exam.accountkit.internal;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Binder parcel codecs: nullable parcelables are written as a 0/1 marker, then the object. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A zero marker yields null without calling the creator; any other value lets the creator
        // read the object that follows.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }

    /** Refuses a request parcel that still holds unread data. */
    public static void enforceNoDataAvail(Parcel parcel) {
        // dataAvail is what lies past the read position: with 8 bytes unread the call throws and
        // reports size 8, and with none it passes.
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void finishRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }
}
