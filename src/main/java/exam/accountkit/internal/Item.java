/*
 * Carries an Item through a Parcel in the SafeParcel format. writeToParcel writes an object
 * header, then the id, display name and phone number as fields 1, 2 and 3. CREATOR reads them back
 * by matching each field id.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** One entry of a user's list of second sign-in factors: its id, display name and phone number. */
public final class Item extends SafeParcelBase {
    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel parcel) {
            // Reads the object header and returns the parcel position where this object's data
            // ends; the loop reads fields until it reaches that point.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String id = null;
            String displayName = null;
            String phoneNumber = null;
            // Fields may come in any order, and a field absent from the parcel leaves its variable
            // null.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        id = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        displayName = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        phoneNumber = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        // An unknown field id is passed over by its stored length instead of
                        // failing the whole read.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading did not stop exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Item(id, displayName, phoneNumber);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    public final String id;
    public final String displayName;
    public final String phoneNumber;

    public Item(String id, String displayName, String phoneNumber) {
        this.id = id;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is not written at all, so it reads back as null through the
        // default.
        SafeParcelWriter.writeString(parcel, 1, id, false);
        SafeParcelWriter.writeString(parcel, 2, displayName, false);
        SafeParcelWriter.writeString(parcel, 3, phoneNumber, false);
        // Goes back to the header from beginObjectHeader and fills in the length of what was
        // written.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
