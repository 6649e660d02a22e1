/*
 * An immutable parcelable record of a name, a binder and two flags, written in safe-parcel format
 * so that the reader matches fields by their ids.
 */
package exam.accountkit.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A named binder with two flags, as safe-parcel fields 1 to 4 (read by {@link BinderInfoCreator}). */
public final class BinderInfo extends SafeParcelBase {
    public static final Parcelable.Creator<BinderInfo> CREATOR = new BinderInfoCreator();
    public final String name;
    public final IBinder binder;
    public final boolean canParse;
    public final boolean isChecked;

    public BinderInfo(String name, IBinder binder, boolean canParse, boolean isChecked) {
        this.name = name;
        this.binder = binder;
        this.canParse = canParse;
        this.isChecked = isChecked;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keeps the header start so finishObjectHeader can fill in the total length; all four
        // fields must be written between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        // Passing false leaves a null name or binder out of the parcel, so the reader finds that
        // field absent.
        SafeParcelWriter.writeIBinder(parcel, 2, binder, false);
        SafeParcelWriter.writeBoolean(parcel, 3, canParse);
        SafeParcelWriter.writeBoolean(parcel, 4, isChecked);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
