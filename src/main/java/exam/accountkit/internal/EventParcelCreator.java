/*
 * Converts EventParcel to and from safe-parcel form. The writer emits each field under its numeric
 * id inside a length-prefixed header. The reader loops over the fields up to the header's end, in
 * any order, and builds the event from what it found.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Reads and writes an EventParcel as a safe-parcel: 2 name, 3 params, 4 origin, 5 timestamp. */
public class EventParcelCreator implements Parcelable.Creator<EventParcel> {
    public EventParcelCreator() {
    }

    public static void writeToParcel(EventParcel event, Parcel parcel, int flags) {
        // beginObjectHeader returns the start position, and finishObjectHeader uses it to fill in
        // the object's length once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null name, params or origin is left out of the parcel and reads
        // back as null.
        SafeParcelWriter.writeString(parcel, 2, event.name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, event.params, flags, false);
        SafeParcelWriter.writeString(parcel, 4, event.origin, false);
        SafeParcelWriter.writeLong(parcel, 5, event.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public EventParcel createFromParcel(Parcel parcel) {
        // validateObjectHeader checks the header and returns the position where this object's data
        // ends, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields absent from the parcel are null for the objects and 0 for the
        // timestamp.
        String name = null;
        EventParams params = null;
        String origin = null;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: params = SafeParcelReader.createParcelable(parcel, header, EventParams.CREATOR); break;
                case 4: origin = SafeParcelReader.createString(parcel, header); break;
                case 5: timestamp = SafeParcelReader.readLong(parcel, header); break;
                // Fields with unknown ids are skipped by their recorded size, so a parcel carrying
                // extra fields still reads.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // ensureAtEnd fails if reading did not stop exactly at the object's end, for example after
        // a field overran its bounds.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventParcel(name, params, origin, timestamp);
    }

    @Override
    public EventParcel[] newArray(int size) {
        return new EventParcel[size];
    }
}
