/*
 * Immutable string pair written to an Android Parcel in SafeParcel format, with CREATOR supplying
 * the reading side.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringPairParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairParcelCreator();
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position lets finishObjectHeader fill in the object's total length
        // after both fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 must match what the creator reads. With false, a null string is
        // skipped rather than written.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, second, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }
}
