/*
 * Carries a request code, a result code and an optional Bundle across a Parcel in SafeParcel
 * format. CREATOR supplies the reading side.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ParcelableState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new StateCreator();

    public final int requestCode;
    public int resultCode;
    public Bundle extras;
    
    public ParcelableState(int requestCode, int resultCode, Bundle extras) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.extras = extras;
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The fields are written under ids 1, 2 and 3 inside an object header, and
        // finishObjectHeader closes it by recording the written length. Passing false to
        // writeBundle leaves out field 3 when extras is null.
        final int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.requestCode);
        // Writes through getResultCode, so a subclass override changes the value that is
        // serialized.
        SafeParcelWriter.writeInt(parcel, 2, getResultCode());
        SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
    
    public int getResultCode() {
        return this.resultCode;
    }
}
