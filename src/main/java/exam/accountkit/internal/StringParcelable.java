package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Holds a single string written as safe-parcel field 2 (a second copy of this class, merged in
 * here, wrote it as field 1 and added getValue()).
 */
public final class StringParcelable extends AbstractSafeParcelable {
    public StringParcelable(String value) {
        this.value = value;
    }

    public final String value;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header records the start so finishObjectHeader can write the object's size.
        int i = SafeParcelWriter.beginObjectHeader(dest);
        // Field id 2; a null value is omitted because writeNull is false.
        SafeParcelWriter.writeString(dest, 2, value, false);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }

    public final String getValue() {
        return value;
    }

    public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelableCreator();
}
