package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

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

    public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelableCreator();
}
