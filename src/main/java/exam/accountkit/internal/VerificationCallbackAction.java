package exam.accountkit.internal;

import com.google.firebase.auth.PhoneAuthProvider;

/** One event of a phone verification, told to each registered callback. */
public interface VerificationCallbackAction {
    /**
     * Applied once to each registered callback, with the same args every time.
     */
    void apply(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, Object... args);
}
