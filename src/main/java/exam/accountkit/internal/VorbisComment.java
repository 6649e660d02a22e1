/*
 * Metadata entry that holds one key and value pair, can be written to and read from a Parcel, and
 * can fill MediaMetadata fields. populateMediaMetadata maps five upper-case keys to builder
 * setters and ignores all others. Equality and hashing both use key and value.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Util;

import android.os.Parcel;
import android.os.Parcelable;

public final class VorbisComment implements Metadata.Entry {
    public static final Parcelable.Creator<VorbisComment> CREATOR = new Parcelable.Creator<VorbisComment>() {
        @Override
        public VorbisComment createFromParcel(Parcel in) {
            return new VorbisComment(in);
        }

        @Override
        public VorbisComment[] newArray(int size) {
            return new VorbisComment[size];
        }
    };
    public final String key;
    public final String value;

    @Override
    public int describeContents() {
        return 0;
    }

    public VorbisComment(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public VorbisComment(Parcel in) {
        // Reads key then value, the same order writeToParcel writes them.
        this.key = (String) Util.castNonNull(in.readString());
        this.value = (String) Util.castNonNull(in.readString());
    }

    @Override
    public void populateMediaMetadata(MediaMetadata.Builder builder) {
        String str = this.key;
        // Matching is exact and case-sensitive, so a key of "Album" sets nothing.
        switch (str) {
            case "ALBUM":
                builder.setAlbumTitle(this.value);
                break;
            case "TITLE":
                builder.setTitle(this.value);
                break;
            case "DESCRIPTION":
                builder.setDescription(this.value);
                break;
            case "ALBUMARTIST":
                builder.setAlbumArtist(this.value);
                break;
            case "ARTIST":
                builder.setArtist(this.value);
                break;
            default:
                break;
        }
    }

    @Override
    public Format getWrappedMetadataFormat() {
        // The schema and the bytes both come from MessageUtil.
        return MessageUtil.getSchema(this);
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return MessageUtil.serialize(this);
    }

    @Override
    public String toString() {
        String str = this.key;
        String str2 = this.value;
        // The capacity is both lengths plus 5; for "TITLE" and "Song" that is 14, while
        // "TITLE=Song" has 10 characters.
        StringBuilder stringBuilder = new StringBuilder(((String.valueOf(str).length() + 5) + String.valueOf(str2).length()));
        stringBuilder.append("");
        stringBuilder.append(str);
        stringBuilder.append("=");
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so equality stays symmetric.
        if (obj == null || VorbisComment.class != obj.getClass()) {
            return false;
        }
        VorbisComment other = (VorbisComment) obj;
        if (this.key.equals(other.key) && this.value.equals(other.value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines both hashes, so entries that are equal by equals always get equal hash codes.
        return ((527 + this.key.hashCode()) * 31) + this.value.hashCode();
    }
}
