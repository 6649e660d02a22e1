/*
 * Describes a rotated box as four ints and a float angle and round-trips it through safe-parcel
 * fields 2 to 6. The writer emits every field. The CREATOR reads fields by id in any order, skips
 * unknown ones and keeps zero for any field that is missing.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A box on the image: left, top, width, height and rotation angle, as safe-parcel fields 2 to 6. */
public final class Position extends SafeParcelBase {
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final float angle;

    /**
     * Values are stored as given, and nothing here checks the sign of width or height.
     */
    public Position(int left, int top, int width, int height, float angle) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.angle = angle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start offset lets finishObjectHeader fill in the object's size, which the reader
        // later uses as its end bound.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, left);
        SafeParcelWriter.writeInt(parcel, 3, top);
        SafeParcelWriter.writeInt(parcel, 4, width);
        SafeParcelWriter.writeInt(parcel, 5, height);
        SafeParcelWriter.writeFloat(parcel, 6, angle);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<Position> CREATOR = new Parcelable.Creator<Position>() {
        @Override
        public Position createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Zero stands in for any absent field: a parcel carrying only field 6 reads back as a
            // 0×0 box at 0,0 with that angle.
            int left = 0;
            int top = 0;
            int width = 0;
            int height = 0;
            float angle = 0f;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Ids must match writeToParcel one for one, or a value lands in the wrong
                // coordinate or is skipped.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        left = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        top = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        width = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 5:
                        height = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 6:
                        angle = SafeParcelReader.readFloat(parcel, header);
                        break;
                    default:
                        // An unknown id is skipped by its recorded size, so the loop still reaches
                        // end.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws when reading did not stop exactly at the end the header gave.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Position(left, top, width, height, angle);
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };
}
