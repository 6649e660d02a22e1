package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes safe-parcel data (object header, then fields led by id and size), delegating to
 * play-services-basement's {@link SafeParcelWriter}; also the binder codec's two-argument
 * writes of a nullable Parcelable and a boolean.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object; returns the position that {@link #finishObjectHeader} needs. */
    public static int beginObjectHeader(Parcel parcel) {
        // Every begin needs a finish with the returned position; otherwise the size stays
        // unwritten and readers cannot find the end.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static int beginHeader(Parcel parcel) {
        // Same call as beginObjectHeader; finishHeader matches finishObjectHeader the same way.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** Writes the object's size at the position returned by the begin call. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * With writeNull false, a null value writes nothing; with true, the field header is still
     * written.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        SafeParcelWriter.writeFloat(parcel, id, value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags, boolean writeNull) {
        SafeParcelWriter.writeTypedArray(parcel, id, values, flags, writeNull);
    }

    /** Binder codec: 1 then the object, or 0 for null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Binder codec: a boolean as the int 1 or 0. */
    public static void writeBoolean(Parcel parcel, boolean value) {
        // ParcelHelper.readBoolean reads any nonzero int back as true.
        parcel.writeInt(value ? 1 : 0);
    }
}
