/*
 * Wraps the verification parameters in a payload at construction and sends it when executed;
 * success needs no extra handling here.
 */
package exam.accountkit.internal;

/**
 * Request for the "verifyPhoneNumber" operation.
 */
public final class VerifyPhoneNumberCall extends BaseAuthRequest {

    public final PhoneVerificationPayload client;

    public VerifyPhoneNumberCall(PhoneVerificationParams auth) {
        super(8);
        Preconditions6.checkNotNull(auth);
        client = new PhoneVerificationPayload(auth);
    }

    @Override
    public final String getOperationName() {
        return "verifyPhoneNumber";
    }

    @Override
    public final void execute(ApiClient3 apiClient, ResultTaskSource taskSource) {
        // The callbacks object is set before the payload is dispatched, which ties this request to
        // the given api client.
        callbacks = new RequestCallbacks(this, apiClient);
        taskSource.execute(client, callbackHandler);
    }

    @Override
    public final void onSuccess() {
        // Nothing to do.
    }
}
