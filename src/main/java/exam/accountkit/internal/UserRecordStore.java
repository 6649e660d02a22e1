package exam.accountkit.internal;

/**
 * The tokens the auth service answers a sign-in with: the id token, a custom token still to be
 * exchanged, and the id of the user they belong to.
 */
public class UserRecordStore {
    public final String token;
    public final String customToken;
    public final String userId;

    /**
     * The values are kept as given, and none of them is checked for null.
     */
    public UserRecordStore(String token, String customToken, String userId) {
        this.token = token;
        this.customToken = customToken;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getCustomToken() {
        return customToken;
    }

    /** The id of the user. */
    public String zze() {
        return userId;
    }
}
