/*
 * Records the phone number on the request when wrapping. The returned callbacks pass each event
 * unchanged to the caller's callbacks. Only onCodeSent also writes to the request, saving the
 * verification id and resend token before the caller hears of them.
 */
package exam.accountkit.internal;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

/** Wraps the caller's phone callbacks so that the request records the number, id and resend token. */
public final class VerificationCallbacksWrapper {
    private VerificationCallbacksWrapper() {
    }

    public static PhoneAuthProvider.OnVerificationStateChangedCallbacks wrap(String phoneNumber,
            final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, final BaseAuthRequest request) {
        request.phoneNumber = phoneNumber;
        return new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                callbacks.onVerificationCompleted(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException exception) {
                callbacks.onVerificationFailed(exception);
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                // Writing before forwarding means a caller that reads the request inside its own
                // onCodeSent already sees the new id and token; a later onCodeSent overwrites
                // both.
                request.verificationId = verificationId;
                request.resendToken = token;
                callbacks.onCodeSent(verificationId, token);
            }

            @Override
            public void onCodeAutoRetrievalTimeOut(String verificationId) {
                callbacks.onCodeAutoRetrievalTimeOut(verificationId);
            }
        };
    }
}
