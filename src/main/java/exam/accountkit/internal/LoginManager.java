package exam.accountkit.internal;

/**
 * Holds the phone login in progress, if any.
 */
public final class LoginManager {
    private static PhoneLoginModel currentLoginModel;

    private LoginManager() {
    }

    public static synchronized PhoneLoginModel getCurrentLoginModel() {
        return currentLoginModel;
    }

    public static synchronized void setCurrentLoginModel(PhoneLoginModel model) {
        currentLoginModel = model;
    }

    /**
     * Drops the login in progress.
     */
    public static synchronized void cancelLogin() {
        // Same as setCurrentLoginModel(null); getCurrentLoginModel then returns null.
        currentLoginModel = null;
    }
}
