/*
 * Rebuilds a ParcelableResult from a safe-parcel object. It reads fields until the end position
 * that the object header gave, then passes every value to the constructor.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link ParcelableResult} with the field ids its writeToParcel uses: segments 2, start 3,
 * end 4, name 5, scale 6, label 7, enabled 8.
 */
public final class ParcelableResultCreator implements Parcelable.Creator<ParcelableResult> {
    @Override
    public ParcelableResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each value keeps its default (null, 0f or false) when its field is absent, so a parcel
        // holding only fields 5 and 8 yields a name and an enabled flag with everything else
        // empty.
        TextSegment[] segments = null;
        Position startPosition = null;
        Position endPosition = null;
        String name = null;
        float scale = 0f;
        String label = null;
        boolean enabled = false;
        // Fields may come in any order, since each header's id picks the slot; a repeated id
        // overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    segments = SafeParcelReader.createTypedArray(parcel, header, TextSegment.CREATOR);
                    break;
                case 3:
                    startPosition = SafeParcelReader.createParcelable(parcel, header, Position.CREATOR);
                    break;
                case 4:
                    endPosition = SafeParcelReader.createParcelable(parcel, header, Position.CREATOR);
                    break;
                case 5:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    scale = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Any other id, including 1, is skipped using the size in its header, which keeps
                // the loop aligned on the next field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableResult(segments, startPosition, endPosition, name, scale, label, enabled);
    }

    @Override
    public ParcelableResult[] newArray(int size) {
        return new ParcelableResult[size];
    }
}
