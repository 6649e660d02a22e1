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

    public static void runShowCodeInput(AccountStatusListener accountStatusListener) {
        accountStatusListener.showCodeInput();
    }

    public final void showCodeInput() {
        this.activity.try__2();
    }

    @Override
    public void onAccountVerified(PhoneLoginModel loginModel) {
        // Ignored unless the sending code screen is current, so a verification arriving during
        // another step changes nothing.
        if (!(this.activity.this__2() instanceof SendingCodeController)) {
            return;
        }
        this.activity.import__2(LoginStep.ACCOUNT_VERIFIED, null);
    }

    @Override
    public void onSuccess(PhoneLoginModel loginModel) {
        // new Handler() below binds to the calling thread's Looper, so this must run on a thread
        // that has one.
        ContentController currentState = this.activity.this__2();
        // Success is acted on only from the confirmation code or resend screens. Calls from any
        // other state are dropped.
        if ((currentState instanceof ConfirmationCodeController) || (currentState instanceof ResendController)) {
            this.activity.import__2(LoginStep.VERIFIED, null);
            this.activity.switch__2(loginModel.getAccessToken());
            this.activity.static__2(loginModel.getAuthorizationCode());
            this.activity.default__2(LoginResultStatus.SUCCESS);
            this.activity.throws__2(loginModel.getFinalAuthState());
            AuthorizationCode code = loginModel.getAuthorizationCode();
            // The authorization code may be absent, so finally__2 runs only when one exists.
            if (code != null) {
                this.activity.finally__2(code.getValue());
            }
            // Continue after a two second pause on the verified screen.
            new Handler().postDelayed(new DelayedCodeInputTask(this), 2000);
        }
    }

    @Override
    public void onCancelled(PhoneLoginModel loginModel) {
        this.activity.extends__2(null);
    }

    @Override
    public void onError(ErrorEvent event) {
        this.activity.while__2(event.getError());
    }

    @Override
    public void onCodeSent(PhoneLoginModel loginModel) {
        ContentController currentState = this.activity.this__2();
        // Computed once so both branches below see the same controller.
        boolean z = currentState instanceof SendingCodeController;
        if (z || (currentState instanceof ResendController)) {
            // Only SMS sends start listening for an incoming code.
            if (loginModel.getNotificationChannel() == NotificationChannel.SMS) {
                this.loginFlowState.requestPhoneConfirmation(this.activity);
            }
            // From sending, the flow moves on to SENT_CODE. From resend, it returns to CODE_INPUT
            // with RetryCodeAction marking the retry.
            if (z) {
                this.activity.import__2(LoginStep.SENT_CODE, null);
            } else {
                this.activity.throw__2(LoginStep.CODE_INPUT, new RetryCodeAction(this));
            }
        }
    }
}
