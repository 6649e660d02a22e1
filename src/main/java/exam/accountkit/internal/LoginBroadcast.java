package exam.accountkit.internal;

/**
 * Local broadcast of login screen events; {@link #EXTRA_TYPE} holds a {@link Type}.
 */
public final class LoginBroadcast {
    /**
     * Receivers filter on this action and read EXTRA_TYPE to tell the Types apart.
     */
    public static final String ACTION = "exam.accountkit.internal.LOGIN_EVENT";
    public static final String EXTRA_TYPE = "exam.accountkit.internal.LOGIN_EVENT_TYPE";

    private LoginBroadcast() {
    }

    public enum Type {
        CONFIRM_SEAMLESS_LOGIN,
        CANCEL
    }
}
