/*
 * Adapts the ResultSource calls to a play-services TaskCompletionSource, so a result or exception
 * set here completes the Task that getTask hands out.
 */
package exam.accountkit.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A {@link ResultSource} backed by a play-services {@link TaskCompletionSource}. */
public class CompletionSource implements ResultSource {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    @Override
    public void setResult(Object result) {
        // TaskCompletionSource throws IllegalStateException once its task is complete, so each
        // source takes exactly one outcome.
        source.setResult(result);
    }

    @Override
    public void setException(Exception exception) {
        source.setException(exception);
    }

    public Task<Object> getTask() {
        return source.getTask();
    }
}
