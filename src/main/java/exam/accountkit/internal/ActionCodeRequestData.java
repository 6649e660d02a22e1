package exam.accountkit.internal;

import com.google.firebase.auth.ActionCodeSettings;

/** Request of an action-code email: the user's id token and how the email's link is built. */
public final class ActionCodeRequestData {
    public ActionCodeRequestData(String token, ActionCodeSettings settings) {
    }
}
