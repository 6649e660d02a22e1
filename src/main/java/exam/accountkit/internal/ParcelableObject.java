/*
 * Writes a safe-parcel object with no fields, which ParcelableObjectCreator reads back.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A safe-parcel object with no fields (read by {@link ParcelableObjectCreator}). */
public class ParcelableObject extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableObject> CREATOR = new ParcelableObjectCreator();

    public ParcelableObject() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header and its size are still written, giving an empty object, so a reader can find
        // where it ends.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
