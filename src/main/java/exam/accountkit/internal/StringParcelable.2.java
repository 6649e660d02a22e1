package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a single string written as safe-parcel field 1.
 */
public final class StringParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelableCreator();
    public final String value;

    public StringParcelable(final String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The header is begun before and finished after the fields so it can record the object's
        // length.
        final int position = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, value, false);
        SafeParcelWriter.finishObjectHeader(dest, position);
    }

    public final String getValue() {
        return value;
    }
}
