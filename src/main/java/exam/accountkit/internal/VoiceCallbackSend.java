package exam.accountkit.internal;

import com.facebook.accountkit.ui.AccountKitActivity;

/**
 * Holds what a voice callback send needs. execute hands SENT_CODE to returnToState with
 * VoiceCallbackSendStep, which performs the actual logIn.
 */
public class VoiceCallbackSend implements Transitions.Action {
    public final AccountKitActivity activity;
    public final PhoneNumber credential;
    public final PhoneLoginController flow;
    public final LoginFlowState loginFlowState;

    public VoiceCallbackSend(LoginFlowState flowState, AccountKitActivity accountKitActivity, PhoneLoginController controller, PhoneNumber phoneNumber) {
        this.loginFlowState = flowState;
        this.activity = accountKitActivity;
        this.flow = controller;
        this.credential = phoneNumber;
    }

    @Override
    public void execute() {
        this.activity.returnToState(LoginStep.SENT_CODE, new VoiceCallbackSendStep(this));
    }
}
