/*
 * Parcelable holder for track entries, offsets, chapters, a selected index and flags.
 * writeToParcel and the Parcel constructor must keep the same field order, and CREATOR rebuilds
 * instances through that constructor.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrackIndex implements Parcelable {
    public static final Parcelable.Creator<TrackIndex> CREATOR = new Parcelable.Creator<TrackIndex>() {
        @Override // android.os.Parcelable.Creator
        public TrackIndex createFromParcel(Parcel parcel) {
            return new TrackIndex(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public TrackIndex[] newArray(int size) {
            return new TrackIndex[size];
        }
    };
    public ChapterInfo[] chapters;
    public int flags;
    public int[] offsets;
    public TrackEntry[] entries;
    public int selectedIndex;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public TrackIndex() {
        // selectedIndex starts at -1; the arrays stay null and flags stay 0 until assigned.
        this.selectedIndex = -1;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        // The order is entries, offsets, chapters, selectedIndex, flags. Changing it here without
        // also changing the Parcel constructor misreads every field after the change. Null arrays
        // are allowed: Parcel writes a marker for them, and the create methods turn it back into
        // null.
        parcel.writeTypedArray(this.entries, parcelableFlags);
        parcel.writeIntArray(this.offsets);
        parcel.writeTypedArray(this.chapters, parcelableFlags);
        parcel.writeInt(this.selectedIndex);
        parcel.writeInt(this.flags);
    }

    public TrackIndex(Parcel parcel) {
        this.entries = parcel.createTypedArray(TrackEntry.CREATOR);
        this.offsets = parcel.createIntArray();
        this.chapters = parcel.createTypedArray(ChapterInfo.CREATOR);
        this.selectedIndex = parcel.readInt();
        this.flags = parcel.readInt();
    }
}
