package exam.accountkit.internal;

import android.content.Context;

/**
 * Makes the plain fragment of a login step.
 */
public final class PhoneStateFactory {
    private PhoneStateFactory() {
    }

    public static PhoneState create(AccountToken token, LoginStep step) {
        PhoneState state = new PhoneState();
        // The token is stored under ACCOUNT_TOKEN and may be null.
        state.getViewState().putParcelable(StateKeys.ACCOUNT_TOKEN, token);
        state.setLoginStep(step);
        return state;
    }

    public static PhoneState create(Context context, LoginStep step) {
        // Only an ActivityHost supplies a token; any other context gives a null token.
        AccountToken token = context instanceof ActivityHost ? ((ActivityHost) context).getAccountToken() : null;
        return create(token, step);
    }

    /**
     * The fragment of one step, with no content of its own beyond the step's values.
     */
    public static class PhoneState extends BaseLoginFragment {
    }
}
