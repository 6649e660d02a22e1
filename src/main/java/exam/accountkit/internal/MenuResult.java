/*
 * Carries an Intent across a Parcel in safe-parcel form, with the Intent as field 1, which CREATOR
 * reads back.
 */
package exam.accountkit.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** An Intent as safe-parcel field 1 (read by {@link ResultParcelCreator}). */
public final class MenuResult extends SafeParcelBase {
    public static final Parcelable.Creator<MenuResult> CREATOR = new ResultParcelCreator();
    public final Intent intent;

    public MenuResult(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header records where the object starts, and finishObjectHeader then fills in its
        // length; with writeNull false, a null intent leaves field 1 out.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, intent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
