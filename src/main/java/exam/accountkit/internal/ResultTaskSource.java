package exam.accountkit.internal;

/** The auth service the requests are sent to; it answers through the request's callback handler. */
public interface ResultTaskSource {
    /**
     * Sends the request; the outcome comes through callbacks, not a return value.
     */
    void dispatch(ActionCodeRequestData request, RequestCallbackHandler callbacks);

    void execute(PhoneVerificationPayload request, RequestCallbackHandler callbacks);
}
