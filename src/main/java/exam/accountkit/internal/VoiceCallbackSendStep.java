/*
 * Second step of a voice-callback send, run once returnToState reaches SENT_CODE. It pushes
 * SENDING_CODE, then calls logIn with the stored number and with the configuration's response type
 * and initial auth state.
 */
package exam.accountkit.internal;

public class VoiceCallbackSendStep implements Transitions.Action {
    public final VoiceCallbackSend owner;

    public VoiceCallbackSendStep(VoiceCallbackSend send) {
        this.owner = send;
    }

    @Override
    public void execute() {
        this.owner.activity.pushState(LoginStep.SENDING_CODE, null);
        VoiceCallbackSend send = this.owner;
        send.flow.logIn(send.credential, NotificationChannel.VOICE_CALLBACK, send.loginFlowState.configuration.getResponseType(), this.owner.loginFlowState.configuration.getInitialAuthState());
    }
}
