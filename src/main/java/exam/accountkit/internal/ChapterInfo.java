/*
 * A parcelable pair of id and title strings, written and read back in the same order.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable entry of a {@link TrackIndex}: an id and a title. */
public final class ChapterInfo implements Parcelable {
    public static final Parcelable.Creator<ChapterInfo> CREATOR = new Parcelable.Creator<ChapterInfo>() {
        @Override
        public ChapterInfo createFromParcel(Parcel in) {
            // Reads id and then title, matching writeToParcel; changing either order alone would
            // swap the fields.
            return new ChapterInfo(in.readString(), in.readString());
        }

        @Override
        public ChapterInfo[] newArray(int size) {
            return new ChapterInfo[size];
        }
    };

    public final String id;
    public final String title;

    public ChapterInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }
}
