/*
 * Holds the state and callbacks of one authentication call and drives its completion. The shown
 * subclass's execute assigns callbacks and dispatches its request data with callbackHandler as the
 * receiver. completeOperation runs the subclass's onSuccess, which must end in succeedWith or
 * failWith so that the success flag is set before the state check. The fluent setters reject null
 * and return this for chaining, and registerCallbacks adds wrapped phone verification callbacks to
 * a lock-guarded list.
 */
package exam.accountkit.internal;

import android.app.Activity;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.internal.zzao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class BaseAuthRequest implements AuthOperation {
    /**
     * Bound to this request; SendEmailVerificationRequest passes it to dispatch as the receiver of
     * the result.
     */
    public final RequestCallbackHandler callbackHandler = new RequestCallbackHandler(this);

    public final int operationId;


    /**
     * Despite its name, it records that an outcome was delivered: succeedWith and failWith both
     * set it.
     */
    public boolean success;

    public zzao failureCallback;

    public FirebaseApp firebaseApp;

    public PhoneSession phoneSession;

    public AuthCredential credential;

    public ProfileData session;

    public FirebaseUser user;

    public UserRecordStore userRecordStore;

    public ProviderInfo providerStore;

    public Object result;

    public Object externalCallback;
    public Executor executor;

    public final List pendingCallbacks = new ArrayList();

    public String idToken;

    public PhoneAuthProvider.ForceResendingToken resendToken;

    public String verificationCode;

    public String verificationId;
    public String phoneNumber;

    /**
     * Assigned in execute; succeedWith and failWith call it directly, so execute must run before
     * either.
     */
    public RequestCallbacks callbacks;

    public BaseAuthRequest(int operationId) {
        this.operationId = operationId;
    }

    public static void markSuccess(BaseAuthRequest request, boolean success) {
        request.success = true;
    }

    /**
     * Does nothing when setFailureCallback was never called.
     */
    public static void notifyFailure(BaseAuthRequest request, Status status) {
        if (request.failureCallback != null) {
            request.failureCallback.zzb(status);
        }
    }

    /**
     * If onSuccess returns without calling succeedWith or failWith, the flag is still false and
     * the state check fails with this message.
     */
    public static void completeOperation(BaseAuthRequest request) {
        // execute the request
        request.onSuccess();

        Preconditions6.checkState(request.success, "no success or failure set on method implementation");
    }

    public abstract void onSuccess();

    public final BaseAuthRequest setUser(FirebaseUser user) {
        Preconditions6.checkNotNull(user, "firebaseUser cannot be null");
        this.user = (FirebaseUser) user;
        return this;
    }

    public final void failWith(Status status) {
        success = true;
        this.callbacks.execute(null, status);
    }

    public final void succeedWith(Object result) {
        success = true;
        this.result = result;
        this.callbacks.execute(result, null);
    }

    /**
     * Wraps the callback with the phone number and this request, appends it under the list's lock,
     * and links the list to the activity only when one is given.
     */
    public final BaseAuthRequest registerCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callback, Activity activity, Executor executor, String phoneNumber) {
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callback2 = VerificationCallbacksWrapper.wrap(phoneNumber, callback, this);

        synchronized (this.pendingCallbacks) {
            Preconditions6.checkNotNull(callback2);
            this.pendingCallbacks.add(callback2);
        }

        if (activity != null) {
            ActivityCallbackRegistry.register(activity, this.pendingCallbacks);
        }

        Preconditions6.checkNotNull(executor);
        this.executor = executor;
        return this;
    }

    public final BaseAuthRequest setExternalCallback(Object callback) {
        Preconditions6.checkNotNull(callback, "external callback cannot be null");
        this.externalCallback = callback;
        return this;
    }


    public final BaseAuthRequest setFailureCallback(zzao failureCallback) {
        Preconditions6.checkNotNull(failureCallback, "external failure callback cannot be null");
        this.failureCallback = (zzao) failureCallback;
        return this;
    }

    public final BaseAuthRequest setFirebaseApp(FirebaseApp firebaseApp) {
        Preconditions6.checkNotNull(firebaseApp, "firebaseApp cannot be null");
        this.firebaseApp = (FirebaseApp) firebaseApp;
        return this;
    }
}
