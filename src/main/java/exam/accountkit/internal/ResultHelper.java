/*
 * Throws a RuntimeExecutionException wrapping an ApiException when a result's status reports
 * failure.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.RuntimeExecutionException;

/** Turns a failed result into an exception. */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static void throwIfError(TaskResult result) {
        // A null result or a null status passes; only a non-success status throws.
        Status status = result == null ? null : result.getStatus();
        if (status != null && !status.isSuccess()) {
            throw new RuntimeExecutionException(new ApiException(status));
        }
    }
}
