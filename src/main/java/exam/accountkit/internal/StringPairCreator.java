package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a safe-parcel object of two string fields, 1 and 2; unknown fields are skipped, missing
 * ones stay null. Subclasses build their type from the two values.
 */
public abstract class StringPairCreator<T> implements Parcelable.Creator<T> {

    protected abstract T create(String first, String second);

    @Override
    public T createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        // Fields may arrive in any order; a repeated field keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets writers add fields without breaking this reader.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading ended anywhere but the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Either string is null when its field was absent.
        return create(first, second);
    }
}
