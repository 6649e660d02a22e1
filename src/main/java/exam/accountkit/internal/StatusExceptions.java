package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseException;

/** Turns a failure Status into the exception Firebase callbacks are given. */
public final class StatusExceptions {
    private StatusExceptions() {
    }

    public static FirebaseException fromStatus(Status status) {
        String message = status.getStatusMessage();
        // Without a message the code is used instead, e.g. code 8 gives "Status code 8".
        return new FirebaseException(message == null ? "Status code " + status.getStatusCode() : message);
    }
}
