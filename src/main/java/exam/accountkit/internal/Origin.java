/*
 * Carries a login error's code and message, compares them by value, and writes them into a Parcel
 * so CREATOR can rebuild the same pair on the other side.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An error of a login request: a code and a message. Parcelable, so it travels with the
 * session record.
 */
public class Origin implements Parcelable {
    public final int code;
    public final String message;

    public Origin(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Origin)) return false;
        Origin other = (Origin) o;
        // A null message equals only another null message, so two errors match when both their
        // code and their message agree.
        return code == other.code && (message == null ? other.message == null : message.equals(other.message));
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, using 0 for a null message; code 190
        // with a null message hashes to 5890.
        return 31 * code + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: createFromParcel reads the int first and the string second, so both sides
        // must change together.
        dest.writeInt(code);
        dest.writeString(message);
    }

    public static final Parcelable.Creator<Origin> CREATOR = new Parcelable.Creator<Origin>() {
        @Override
        public Origin createFromParcel(Parcel in) {
            return new Origin(in.readInt(), in.readString());
        }

        @Override
        public Origin[] newArray(int size) {
            return new Origin[size];
        }
    };
}
