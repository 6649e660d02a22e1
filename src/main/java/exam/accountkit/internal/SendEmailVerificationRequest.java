/*
 * Auth operation 6, named sendEmailVerification, that packs a non-empty token and action code
 * settings into its request data and completes with a null result.
 */
package exam.accountkit.internal;

import com.google.firebase.auth.ActionCodeSettings;

public final class SendEmailVerificationRequest extends BaseAuthRequest {
    public final ActionCodeRequestData requestData;

    public SendEmailVerificationRequest(String token, ActionCodeSettings actionCodeSettings) {
        super(6);

        Preconditions6.checkNotEmpty(token, "token cannot be null or empty");

        this.requestData = new ActionCodeRequestData(token, actionCodeSettings);
    }

    @Override
    public final void onSuccess() {
        succeedWith(null);
    }

    @Override
    public final void execute(final ApiClient3 apiClient, ResultTaskSource resultTask) {
        // callbacks is assigned before dispatching so that succeedWith or failWith have a target
        // when the response arrives.
        this.callbacks = new RequestCallbacks(this, apiClient);
        resultTask.dispatch(requestData, callbackHandler);
    }

    @Override
    public final String getOperationName() {
        return "sendEmailVerification";
    }
}
