package exam.accountkit.internal;

/**
 * Keys of the values a login fragment keeps in its view state.
 */
public final class StateKeys {
    /**
     * Changing these strings loses values already saved under the old keys.
     */
    public static final String ACCOUNT_TOKEN = "accountkit.account_token";
    public static final String LOGIN_STEP = "accountkit.login_step";

    private StateKeys() {
    }
}
