package exam.accountkit.internal;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One request sent to a service by message: its id, what it asks for and its arguments; the
 * reply Bundle is turned into the result by {@link #handleResponse}, which completes the task.
 */
public abstract class RpcRequest<T> {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<T> taskSource = new TaskCompletionSource<>();

    protected RpcRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    /** Reads the reply and completes the request with {@link #deliver}. */
    public abstract void handleResponse(Bundle response);

    /** Whether a reply to this request may be reused for an equal one. */
    public abstract boolean isCacheable();

    public final void deliver(T result) {
        // The log text is built only when the Rpc tag is enabled at DEBUG level.
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Log.d("Rpc", "Finishing " + this + " with " + result);
        }
        // setResult throws if the task is already complete, so a second reply is an error.
        taskSource.setResult(result);
    }

    public final void fail(Exception exception) {
        // trySetException does nothing on a finished task, so a failure after a reply is dropped.
        taskSource.trySetException(exception);
    }

    public final Task<T> getTask() {
        return taskSource.getTask();
    }

    @Override
    public String toString() {
        // Calls isCacheable, so subclasses must be able to answer it at any time.
        return "Request { what=" + what + " id=" + requestId + " cacheable=" + isCacheable() + "}";
    }
}
