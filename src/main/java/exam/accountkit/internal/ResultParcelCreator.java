/*
 * Parcelable creator that reads a SafeParcel-framed object. Field 1 becomes an Intent and every
 * other field is skipped. The result is a MenuResult holding that Intent, or null when field 1 is
 * absent.
 */
package exam.accountkit.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;

        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);

            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            else {
                // A repeated field 1 overwrites the earlier Intent, so the last one wins.
                intent = (SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR));
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);

        return new MenuResult(intent);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new MenuResult[n];
    }
}
