package exam.accountkit.internal;

/**
 * The authorization code a login returns when the app asked for a code rather than a token.
 */
public class AuthorizationCode {
    public final String value;

    /**
     * The value is stored as given, null included.
     */
    public AuthorizationCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
