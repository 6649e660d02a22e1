package exam.accountkit.internal;

/**
 * Local broadcast of login progress: {@link #EXTRA_EVENT} holds an {@link Event},
 * {@link #EXTRA_CREDENTIAL} the credential of the login.
 */
public final class LoginIntents {
    public static final String ACTION_LOGIN_UPDATE = "exam.accountkit.internal.LOGIN_UPDATE";
    public static final String EXTRA_EVENT = "exam.accountkit.internal.LOGIN_UPDATE_EVENT";
    /**
     * Sent with EXTRA_EVENT, which tells whether the login was by phone or email.
     */
    public static final String EXTRA_CREDENTIAL = "exam.accountkit.internal.LOGIN_UPDATE_CREDENTIAL";

    private LoginIntents() {
    }

    public enum Event {
        PHONE_LOGIN_COMPLETE,
        EMAIL_LOGIN_COMPLETE
    }
}
