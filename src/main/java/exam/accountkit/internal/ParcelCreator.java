/*
 * Reads a parcelled object by skipping every field up to the end position from its header. It then
 * checks that reading stopped exactly there and returns a new EmptyParcel, discarding every
 * field's contents.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final  class ParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = ParcelReader.readObjectHeader(parcel);
        // readObjectHeader's result is used as the end position that bounds the field loop.
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = ParcelReader.readHeader(parcel);
            ParcelReader.getFieldId(header);
            ParcelReader.skipUnknownField(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new EmptyParcel();
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new EmptyParcel[n];
    }
}
