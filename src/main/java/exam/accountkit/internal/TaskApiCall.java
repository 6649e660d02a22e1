package exam.accountkit.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** Hands an API call task to a connection hub: it runs against the connected client of its API. */
public final class TaskApiCall<A extends Api.ApiOptions> extends ApiCall<Result, A> {
    public final ApiCallTask<?, A> task;

    public TaskApiCall(ApiCallTask<?, A> task) {
        super(1);
        this.task = task;
    }

    /** The task is a pending result of its own; it is not tracked as a task source. */
    @Override
    public void prepare(CallTracker tracker, boolean connecting) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run(ClientConnectionTracker<?> tracker) throws DeadObjectException {
        // Unchecked cast: the tracker's client must be of the type the task was built for, or a
        // ClassCastException follows.
        task.run((A) tracker.getClient());
    }

    @Override
    public void reportStatus(Status status) {
        // A failed status becomes the task's result.
        task.setFailedResult(status);
    }

    @Override
    public void reportException(Exception exception) {
        // Code 8 is CommonStatusCodes.INTERNAL_ERROR; the message is the simple class name and
        // localized message, e.g. "IOException: closed".
        task.setFailedResult(new Status(8, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage()));
    }
}
