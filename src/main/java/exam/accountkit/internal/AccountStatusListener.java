/*
 * Moves the AccountKitActivity through login steps in response to phone-login events. It acts only
 * when the current content controller is the screen the event belongs to, so an event arriving on
 * any other screen is ignored. When a code is sent by SMS, it asks the shared LoginFlowState to
 * start listening for that code. On success it copies the token, the authorization code, the
 * status and the auth state onto the activity. Two seconds later DelayedCodeInputTask calls
 * showCodeInput, which calls sendResult on the activity.
 */
package exam.accountkit.internal;

import android.os.Handler;

import com.facebook.accountkit.ui.AccountKitActivity;

public class AccountStatusListener extends PhoneLoginListener {
    public final AccountKitActivity activity;
    public final LoginFlowState loginFlowState;

    public AccountStatusListener(LoginFlowState flowState, AccountKitActivity accountKitActivity) {
        this.loginFlowState = flowState;
        this.activity = accountKitActivity;
    }

    /**
     * Static entry point that lets DelayedCodeInputTask run showCodeInput on the listener it
     * holds.
     */
    public static void runShowCodeInput(AccountStatusListener accountStatusListener) {
        accountStatusListener.showCodeInput();
    }

    public final void showCodeInput() {
        this.activity.sendResult();
    }

    @Override
    public void onAccountVerified(PhoneLoginModel loginModel) {
        // Only the sending-code screen advances to ACCOUNT_VERIFIED.
        if (!(this.activity.getContentController() instanceof SendingCodeController)) {
            return;
        }
        this.activity.pushState(LoginStep.ACCOUNT_VERIFIED, null);
    }

    @Override
    public void onSuccess(PhoneLoginModel loginModel) {
        ContentController currentState = this.activity.getContentController();
        // Success counts only from the confirmation or resend screen; elsewhere nothing is stored
        // and the delayed task is never posted.
        if ((currentState instanceof ConfirmationCodeController) || (currentState instanceof ResendController)) {
            this.activity.pushState(LoginStep.VERIFIED, null);
            // These setters run synchronously before the delayed task is posted, so the values are
            // already on the activity when sendResult runs.
            this.activity.setAccessToken(loginModel.getAccessToken());
            this.activity.setAuthorizationCode(loginModel.getAuthorizationCode());
            this.activity.setLoginResultStatus(LoginResultStatus.SUCCESS);
            this.activity.setFinalAuthState(loginModel.getFinalAuthState());
            AuthorizationCode code = loginModel.getAuthorizationCode();
            // The authorization code may be absent, so setAuthorizationCodeValue runs only when one
            // exists.
            if (code != null) {
                this.activity.setAuthorizationCodeValue(code.getValue());
            }
            // Continue after a two second pause on the verified screen.
            new Handler().postDelayed(new DelayedCodeInputTask(this), 2000);
        }
    }

    @Override
    public void onCancelled(PhoneLoginModel loginModel) {
        this.activity.cancel(null);
    }

    @Override
    public void onError(ErrorEvent event) {
        // Errors are shown on whatever screen is current, with no check of the controller.
        this.activity.showError(event.getError());
    }

    @Override
    public void onCodeSent(PhoneLoginModel loginModel) {
        ContentController currentState = this.activity.getContentController();
        // z is true when the first code is being sent; when it is false, the only other screen
        // that gets past the check below is the resend screen.
        boolean z = currentState instanceof SendingCodeController;
        if (z || (currentState instanceof ResendController)) {
            // Only the SMS channel starts the code listener; every other channel skips it.
            if (loginModel.getNotificationChannel() == NotificationChannel.SMS) {
                this.loginFlowState.requestPhoneConfirmation(this.activity);
            }
            if (z) {
                this.activity.pushState(LoginStep.SENT_CODE, null);
            } else {
                // From the resend screen, it returns to CODE_INPUT and lets RetryCodeAction mark
                // the confirmation screen as a retry.
                this.activity.returnToState(LoginStep.CODE_INPUT, new RetryCodeAction(this));
            }
        }
    }
}
