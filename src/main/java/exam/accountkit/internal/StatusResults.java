package exam.accountkit.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Completes a result source from a Status. */
public final class StatusResults {
    private StatusResults() {
    }

    /** A successful status completes the source with null; any other fails it with an ApiException. */
    public static void complete(Status status, ResultSource source) {
        if (status.isSuccess()) {
            // The source completes with no value; success is its only meaning.
            source.setResult(null);
        } else {
            // The status travels inside the exception, so callers can still read its code.
            source.setException(new ApiException(status));
        }
    }
}
