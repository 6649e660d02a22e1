/*
 * Holds five values that never change after construction and writes them into a Parcel as a tagged
 * safe-parcel object, so that each value is found by its field number rather than by its position.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Saved values as safe-parcel fields 2 to 6 (read by {@link SavedStateCreator}). */
public final class SavedState extends SafeParcelBase {
    /**
     * Android rebuilds instances from a Parcel through this static field named CREATOR.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    public final int first;
    public final int second;
    public final int third;
    public final long longValue;
    public final int last;

    public SavedState(int first, int second, int third, long longValue, int last) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.longValue = longValue;
        this.last = last;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header that finishObjectHeader fills in from this start
        // position, so every field write has to fall between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, first);
        SafeParcelWriter.writeInt(parcel, 3, second);
        SafeParcelWriter.writeInt(parcel, 4, third);
        SafeParcelWriter.writeLong(parcel, 5, longValue);
        SafeParcelWriter.writeInt(parcel, 6, last);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
