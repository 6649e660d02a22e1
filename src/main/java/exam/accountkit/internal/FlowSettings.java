/*
 * Holds a login flow's settings and sends them through an Android Parcel. writeToParcel writes the
 * fields in a fixed order and readFrom reads them back in that same order, so the two must always
 * change together. Enums are sent as their names and a null enum as a null string. The UI manager
 * is sent only as its theme resource id.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The configuration a login flow runs with: what the login returns (a code or a token), the
 * state string handed back with it, the default country code and whether incoming SMS may be
 * read for the code.
 */
public class FlowSettings implements Parcelable {
    public enum ResponseType {
        CODE,
        TOKEN
    }

    public final LoginType loginType;
    public final ResponseType responseType;
    public final String initialAuthState;
    public final String defaultCountryCode;
    public final boolean readPhoneStateEnabled;
    public final boolean receiveSmsEnabled;
    public AccountToken uiManager = new AccountToken(0);

    public FlowSettings(LoginType loginType, ResponseType responseType, String initialAuthState,
            String defaultCountryCode, boolean readPhoneStateEnabled, boolean receiveSmsEnabled) {
        this.loginType = loginType;
        this.responseType = responseType;
        this.initialAuthState = initialAuthState;
        this.defaultCountryCode = defaultCountryCode;
        this.readPhoneStateEnabled = readPhoneStateEnabled;
        this.receiveSmsEnabled = receiveSmsEnabled;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public ResponseType getResponseType() {
        return responseType;
    }

    public String getInitialAuthState() {
        return initialAuthState;
    }

    public String getDefaultCountryCode() {
        return defaultCountryCode;
    }

    /** The look of the login screens. */
    public AccountToken getUiManager() {
        return uiManager;
    }

    public FlowSettings setUiManager(AccountToken uiManager) {
        // A null argument becomes a new AccountToken(0) instead of being stored, so the field
        // stays non-null and writeToParcel can call getThemeResId without a check.
        this.uiManager = uiManager == null ? new AccountToken(0) : uiManager;
        return this;
    }

    public boolean isReadPhoneStateEnabled() {
        return readPhoneStateEnabled;
    }

    public boolean isReceiveSmsEnabled() {
        return receiveSmsEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(loginType == null ? null : loginType.name());
        dest.writeString(responseType == null ? null : responseType.name());
        dest.writeString(initialAuthState);
        dest.writeString(defaultCountryCode);
        // Booleans are written as the ints 1 or 0, and readFrom treats any nonzero int as true.
        dest.writeInt(readPhoneStateEnabled ? 1 : 0);
        dest.writeInt(receiveSmsEnabled ? 1 : 0);
        // Only the theme resource id is written, and readFrom builds a new AccountToken from this
        // id alone.
        dest.writeInt(uiManager.getThemeResId());
    }

    public static FlowSettings readFrom(Parcel in) {
        String type = in.readString();
        String response = in.readString();
        // Java evaluates arguments left to right, so the two readString and two readInt calls read
        // initialAuthState, defaultCountryCode, the phone-state flag and then the SMS flag, in the
        // order they were written. A name that is not one of the enum's constants makes valueOf
        // throw IllegalArgumentException.
        FlowSettings settings = new FlowSettings(type == null ? null : LoginType.valueOf(type),
                response == null ? null : ResponseType.valueOf(response),
                in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0);
        return settings.setUiManager(new AccountToken(in.readInt()));
    }

    public static final Parcelable.Creator<FlowSettings> CREATOR = new Parcelable.Creator<FlowSettings>() {
        @Override
        public FlowSettings createFromParcel(Parcel in) {
            return readFrom(in);
        }

        @Override
        public FlowSettings[] newArray(int size) {
            return new FlowSettings[size];
        }
    };
}
