/*
 * Writes a safe-parcel object that has no fields, so its parcel form is only an object header;
 * CREATOR reads it back.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A safe-parcel object with no fields. */
public final class EmptyParcel extends SafeParcelBase {
    public static final Parcelable.Creator<EmptyParcel> CREATOR = new ParcelCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header is closed right after it is opened, so the object's recorded body is empty.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
