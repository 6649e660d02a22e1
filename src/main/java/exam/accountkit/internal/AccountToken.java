package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The look of the login screens for one flow: the theme resource they use (0 for the default).
 * Parcelable, so fragments keep it in their saved state.
 */
public class AccountToken implements Parcelable {
    public final int themeResId;

    public AccountToken(int themeResId) {
        this.themeResId = themeResId;
    }

    public int getThemeResId() {
        return themeResId;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the theme id is written; CREATOR must read the same fields in the same order.
        dest.writeInt(themeResId);
    }

    public static final Parcelable.Creator<AccountToken> CREATOR = new Parcelable.Creator<AccountToken>() {
        @Override
        public AccountToken createFromParcel(Parcel in) {
            return new AccountToken(in.readInt());
        }

        @Override
        public AccountToken[] newArray(int size) {
            return new AccountToken[size];
        }
    };
}
