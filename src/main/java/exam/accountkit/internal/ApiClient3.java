package exam.accountkit.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The task source of one pending RPC: its task completes once, with the reply or with the first
 * failure offered.
 */
public class ApiClient3<T> extends TaskCompletionSource<T> {

    /** Fails the task unless it already completed; true when this call failed it. */
    public boolean tryFail(Exception exception) {
        // trySetException returns false without throwing once the task has a result, so later
        // failures are dropped.
        return trySetException(exception);
    }
}
