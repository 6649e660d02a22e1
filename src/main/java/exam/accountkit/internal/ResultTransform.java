/*
 * Turns one API result into a pending result of another type; statuses pass through unchanged
 * unless translateStatus is overridden.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;

public abstract class ResultTransform<R extends ApiResult, S extends ApiResult> {
    public Status translateStatus(Status status) {
        return status;
    }

    public abstract PendingApiResult<S> transform(R r);
}
