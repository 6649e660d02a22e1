package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;

/**
 * Completes the caller's task of an auth operation: with its result, or with the failure Status
 * (the three failure names are one outcome).
 */
public interface CompletionListener2 {
    void onCompleted(Object result);

    void onError(Status status);

    /**
     * Both failure forms end in onError, so implementing onError covers all three.
     */
    default void complete(Status status) {
        onError(status);
    }

    default void completeWithException(Status status) {
        onError(status);
    }

    /** The user's account was updated: the account is the result. */
    default void onUserUpdated(UserRecordStore tokens, ProfileData user) {
        // tokens is not passed on; only the profile becomes the result.
        onCompleted(user);
    }
}
