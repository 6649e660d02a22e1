package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.internal.zzai;

/**
 * Receives the auth service's answers for one request. A phone verification (operation 8) reports
 * to its registered phone callbacks; every other request completes through its own callbacks.
 */
public final class RequestCallbackHandler implements AuthCallback {
    public final BaseAuthRequest request;

    public RequestCallbackHandler(BaseAuthRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is stored before completion so completeOperation can read it.
        request.result = result;
        BaseAuthRequest.completeOperation(request);
    }

    @Override
    public void onFailure(String message) {
        Status status = zzai.zza(message);
        // For operation 8 the request itself is not failed; the status goes to every registered
        // phone callback instead.
        if (request.operationId == 8) {
            BaseAuthRequest.markSuccess(request, true);
            dispatch(new VerificationFailedCall(this, status));
        } else {
            request.failWith(status);
        }
    }

    /** The verification code was sent; the callbacks get the verification id to sign in with. */
    public void onCodeSent(final String verificationId) {
        BaseAuthRequest.markSuccess(request, true);
        dispatch(new VerificationCallbackAction() {
            @Override
            public void apply(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, Object... args) {
                // resendToken is read when the action runs on the executor, not when the code
                // arrived.
                callbacks.onCodeSent(verificationId, request.resendToken);
            }
        });
    }

    /** Tells every registered phone callback, on the request's executor. */
    public void dispatch(final VerificationCallbackAction action) {
        // Callbacks run on the request's executor, not on the thread that got the answer; what
        // they need is captured beforehand.
        request.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Iterates while holding the list's lock; code that changes the list must lock it
                // too, or iteration can fail.
                synchronized (request.pendingCallbacks) {
                    for (Object callbacks : request.pendingCallbacks) {
                        action.apply((PhoneAuthProvider.OnVerificationStateChangedCallbacks) callbacks);
                    }
                }
            }
        });
    }
}
