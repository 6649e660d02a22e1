package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;

/** Completes the caller's task of an auth request: with its result, or with the failure. */
public final class RequestCallbacks {
    public final BaseAuthRequest request;
    public final ApiClient3 task;

    public RequestCallbacks(BaseAuthRequest request, ApiClient3 task) {
        this.request = request;
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    public void execute(Object result, Status status) {
        // Only a null status means success; any non-null status, even a successful one, fails the
        // task.
        if (status == null) {
            task.trySetResult(result);
            return;
        }
        // The request hears of the failure before the task is failed.
        BaseAuthRequest.notifyFailure(request, status);
        task.tryFail(StatusExceptions.fromStatus(status));
    }
}
