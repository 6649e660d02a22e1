/*
 * Action that AccountStatusListener.onCodeSent hands to returnToState with CODE_INPUT. It marks
 * the confirmation screen as a retry, and does nothing if any other screen is current.
 */
package exam.accountkit.internal;

public class RetryCodeAction implements Transitions.Action {
    public final AccountStatusListener owner;

    public RetryCodeAction(AccountStatusListener accountStatusListener) {
        this.owner = accountStatusListener;
    }

    @Override
    public void execute() {
        ContentController currentState = this.owner.activity.getContentController();
        if (!(currentState instanceof ConfirmationCodeController)) {
            return;
        }
        ((ConfirmationCodeController) currentState).setRetry(true);
    }
}
