/*
 * Holds a failure Status and, when applied, hands the callbacks an exception built from it.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthProvider;

/**
 * A call that notifies listener callbacks that phone number verification
 * failed.
 */
public final class VerificationFailedCall implements VerificationCallbackAction {

    public final Status status;

    public VerificationFailedCall(RequestCallbackHandler handler, Status status) {
        this.status = status;
    }

    /**
     * Extra arguments are ignored, and the same status produces the failure each time apply runs.
     */
    @Override
    public final void apply(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks,
            Object... unused) {
        callbacks.onVerificationFailed(StatusExceptions.fromStatus(status));
    }
}
