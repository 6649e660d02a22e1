/*
 * Safe-parcel pairing of a name with a DataPayload, written as field 1 and field 2 inside one
 * object header.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A named {@link DataPayload}: name field 1, payload field 2 (read by {@link DataCreator}). */
public final class DataEntry extends SafeParcelBase {
    public static final Parcelable.Creator<DataEntry> CREATOR = new DataCreator();
    public final String name;
    public final DataPayload payload;

    public DataEntry(String name, DataPayload payload) {
        this.name = name;
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header spans both fields so a reader can find where they end; with false, a null
        // name or payload is left out rather than written as null.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.writeParcelable(parcel, 2, payload, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
