/*
 * Safe-parcel wrapper around one Bundle: writeToParcel puts it in field 1 inside an object header,
 * and CREATOR reads that header back field by field.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The data of a {@link DataEntry}: a bundle as safe-parcel field 1. */
public final class DataPayload extends SafeParcelBase {
    public final Bundle data;

    public DataPayload(Bundle data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, data, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<DataPayload> CREATOR = new Parcelable.Creator<DataPayload>() {
        @Override
        public DataPayload createFromParcel(Parcel parcel) {
            // The returned position marks where this object's fields end; the loop reads field
            // headers until it gets there.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle data = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    data = SafeParcelReader.createBundle(parcel, header);
                } else {
                    // Fields other than 1 are skipped, so a parcel with extra fields still reads;
                    // if field 1 is absent, data stays null, and a repeated field 1 keeps the last
                    // value.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Checks that the loop stopped exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DataPayload(data);
        }

        @Override
        public DataPayload[] newArray(int size) {
            return new DataPayload[size];
        }
    };
}
