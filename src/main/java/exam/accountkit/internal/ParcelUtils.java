package exam.accountkit.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes Binder call arguments the way generated AIDL proxies do. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /** A presence flag (1 or 0) followed by the object's own fields. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // The 1 or 0 flag must come before the object so ParcelHelper.readParcelable knows whether
        // a creator call follows.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }
}
