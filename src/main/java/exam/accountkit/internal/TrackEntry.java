/*
 * Parcelable pair of strings. writeToParcel writes id then title, and createFromParcel reads them
 * in the same order, so the two methods must change together.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable entry of a {@link TrackIndex}: an id and a title. */
public final class TrackEntry implements Parcelable {
    public static final Parcelable.Creator<TrackEntry> CREATOR = new Parcelable.Creator<TrackEntry>() {
        @Override
        public TrackEntry createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first string read becomes the id.
            return new TrackEntry(in.readString(), in.readString());
        }

        @Override
        public TrackEntry[] newArray(int size) {
            return new TrackEntry[size];
        }
    };

    public final String id;
    public final String title;

    public TrackEntry(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }
}
