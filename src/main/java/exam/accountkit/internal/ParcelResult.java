/*
 * Writes three strings as a safe-parcel object whose fields 1, 2 and 3 are read back by
 * ResultCreator through CREATOR.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Three strings as safe-parcel fields 1 to 3 (read by {@link ResultCreator}). */
public final class ParcelResult extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelResult> CREATOR = new ResultCreator();
    public final String first;
    public final String second;
    public final String third;

    public ParcelResult(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The begin call returns where the object starts; finishObjectHeader goes back there to
        // fill in the size once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false leaves a null string out instead of writing an empty field.
        SafeParcelWriter.writeString(parcel, 1, first, false);
        SafeParcelWriter.writeString(parcel, 2, second, false);
        SafeParcelWriter.writeString(parcel, 3, third, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
