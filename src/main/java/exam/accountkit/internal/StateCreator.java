/*
 * Rebuilds a ParcelableState from a safe-parcel. It validates the object header to learn where the
 * object ends, then reads field headers by id until that position, and finally builds the state
 * from what it collected.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link ParcelableState}: request code 1, result code 2, extras 3. */
public final class StateCreator implements Parcelable.Creator<ParcelableState> {
    @Override
    public ParcelableState createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults kept when a field is missing from the parcel: both codes stay 0 and the extras
        // stay null.
        int requestCode = 0;
        int resultCode = 0;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                // Unknown ids are skipped, so parcels carrying more fields can still be read; a
                // repeated id overwrites the earlier value.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails when reading did not stop exactly at the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableState(requestCode, resultCode, extras);
    }

    @Override
    public ParcelableState[] newArray(int size) {
        return new ParcelableState[size];
    }
}
