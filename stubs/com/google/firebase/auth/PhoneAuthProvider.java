/* Stand-in for firebase-auth's PhoneAuthProvider (no registry serves firebase-auth): only the
 * nested callback and resend-token types that internal/ uses. */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Unlike firebase-auth's class, this has no getCredential or verifyPhoneNumber.
 */
public class PhoneAuthProvider {

    /** Lets a code be sent again for the same verification. */
    public static class ForceResendingToken {
    }

    /** Hears how a phone number verification goes. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
