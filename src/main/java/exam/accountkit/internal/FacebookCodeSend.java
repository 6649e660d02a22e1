/*
 * Second step of a send on the FACEBOOK channel, run by returnToState once SENT_CODE is reached.
 * It pushes SENDING_CODE, then calls logIn with the stored phone number and with the response type
 * and initial auth state from the flow's configuration.
 */
package exam.accountkit.internal;

public class FacebookCodeSend implements Transitions.Action {
    public final FacebookCodeAction owner;

    public FacebookCodeSend(FacebookCodeAction facebookCodeAction) {
        this.owner = facebookCodeAction;
    }

    @Override
    public void execute() {
        // SENDING_CODE is pushed before logIn starts, the same order sendSmsCode uses.
        this.owner.activity.pushState(LoginStep.SENDING_CODE, null);
        FacebookCodeAction action = this.owner;
        action.flow.logIn(action.credential, NotificationChannel.FACEBOOK, action.loginFlowState.configuration.getResponseType(), this.owner.loginFlowState.configuration.getInitialAuthState());
    }
}
