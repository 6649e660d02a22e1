package exam.accountkit.internal;

import com.google.firebase.auth.ActionCodeSettings;

/** Request of an action-code email: the user's id token and how the email's link is built. */
public final class ActionCodeRequestData {
    public final String token;
    public final ActionCodeSettings settings;

    public ActionCodeRequestData(String token, ActionCodeSettings settings) {
        this.token = token;
        this.settings = settings;
    }
}
