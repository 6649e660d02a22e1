/*
 * Carries one recognised segment across a Parcel in the SafeParcel layout. writeToParcel emits an
 * object header and fields 2, 3 and 4. CREATOR reads them back in whatever order they appear, so
 * the writer and the reader must agree on the field ids.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One recognised piece of a {@link ParcelableResult}: its box (field 2), its text (field 3) and
 * the confidence (field 4). (The spinner's drawing {@code Segment} is a different class.)
 */
public final class TextSegment extends SafeParcelBase {
    public final Position box;
    public final String text;
    public final float confidence;

    public TextSegment(Position box, String text, float confidence) {
        this.box = box;
        this.text = text;
        this.confidence = confidence;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position, which finishObjectHeader needs in order to
        // fill in the object's length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With the final false, a null box or text is left out of the parcel, and the reader then
        // keeps its null default.
        SafeParcelWriter.writeParcelable(parcel, 2, box, flags, false);
        SafeParcelWriter.writeString(parcel, 3, text, false);
        SafeParcelWriter.writeFloat(parcel, 4, confidence);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<TextSegment> CREATOR = new Parcelable.Creator<TextSegment>() {
        @Override
        public TextSegment createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the end position of this object, and the field loop
            // below stops there.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Position box = null;
            String text = null;
            // These defaults stay when a field is absent: null box, null text, confidence 0.
            float confidence = 0f;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        box = SafeParcelReader.createParcelable(parcel, header, Position.CREATOR);
                        break;
                    case 3:
                        text = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        confidence = SafeParcelReader.readFloat(parcel, header);
                        break;
                    default:
                        // Field ids other than 2, 3 and 4 are skipped, so a parcel carrying extra
                        // fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Fails if reading did not stop exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TextSegment(box, text, confidence);
        }

        @Override
        public TextSegment[] newArray(int size) {
            return new TextSegment[size];
        }
    };
}
