/*
 * Wraps an android.graphics.Rect and writes it as field 2 of a safe-parcel object, which
 * ParcelableRectCreator reads back.
 */
package exam.accountkit.internal;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A rectangle as safe-parcel field 2. */
public final class ParcelableRect extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableRect> CREATOR = new ParcelableRectCreator();
    public final Rect rect;

    public ParcelableRect(Rect rect) {
        this.rect = rect;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 2 must match the reader; with writeNull false, a null rect is left out of the
        // object.
        SafeParcelWriter.writeParcelable(parcel, 2, rect, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
