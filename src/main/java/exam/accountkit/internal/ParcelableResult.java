/*
 * Immutable result that writes its seven fields to a Parcel as numbered entries inside an object
 * header. CREATOR rebuilds it on the reading side.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends SafeParcelBase
{

    public final TextSegment[] segments;
    public final Position start;
    public final Position end;
    public final String name;
    public final String label;
    public final boolean enabled;
    public final float scale;

    /**
     * The arguments put scale before label, unlike the field order and parcel order.
     */
    public ParcelableResult(TextSegment segments[], Position start, Position end, String name, float scale, String label, boolean enabled)
    {
        this.segments = segments;
        this.start = start;
        this.end = end;
        this.name = name;
        this.scale = scale;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The returned position must be passed to finishObjectHeader, so every field write must
        // sit between the two calls.
        int j = ParcelWriter.beginObjectHeader(parcel);
        // Ids 2 to 8 are the keys the reading side must use, and renumbering one changes the
        // written layout. Each false argument is passed as the last parameter of the write call.
        ParcelWriter.writeTypedArray(parcel, 2, segments, i, false);
        ParcelWriter.writeParcelable(parcel, 3, start, i, false);
        ParcelWriter.writeParcelable(parcel, 4, end, i, false);
        ParcelWriter.writeString(parcel, 5, name, false);
        ParcelWriter.writeFloat(parcel, 6, scale);
        ParcelWriter.writeString(parcel, 7, label, false);
        ParcelWriter.writeBoolean(parcel, 8, enabled);
        ParcelWriter.finishObjectHeader(parcel, j);
    }

    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableResultCreator();
}
