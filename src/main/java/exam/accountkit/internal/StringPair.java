/*
 * Parcelable pair of strings written in safe-parcel form; the static CREATOR rebuilds it when it
 * is read back.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Two strings as safe-parcel fields 1 and 2 (read by {@link PairCreator}). */
public final class StringPair extends SafeParcelBase {
    public static final Parcelable.Creator<StringPair> CREATOR = new PairCreator();
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns its position, and finishObjectHeader
        // fills in the object's size, so both fields must be written between those two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is left out instead of being written, and the reader then
        // keeps that field null.
        SafeParcelWriter.writeString(parcel, 1, first, false);
        SafeParcelWriter.writeString(parcel, 2, second, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
