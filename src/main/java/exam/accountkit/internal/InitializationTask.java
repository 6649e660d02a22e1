package exam.accountkit.internal;

import java.util.Collection;

/**
 * Runs a kit's doInBackground on an executor and hands the result to the kit and its callback.
 */
public class InitializationTask<Result> extends DependentAsyncTask<Void, Void, Result> {
    public final Kit<Result> kit;

    public InitializationTask(Kit<Result> kit) {
        this.kit = kit;
    }

    @Override
    protected Result doInBackground(Void... params) {
        // Runs on the executor's thread, not the caller's.
        return kit.doInBackground();
    }

    @Override
    protected void onPostExecute(Result result) {
        // The kit sees the result before its callback does. The callback is optional.
        kit.onPostExecute(result);
        if (kit.initializationCallback != null) {
            kit.initializationCallback.onSuccess(result);
        }
    }

    @Override
    protected void onCancelled(Result result) {
        // The initialization callback is not told of cancellation.
        kit.onCancelled(result);
    }

    public Collection<Task> getDependencies() {
        // The child tasks this task depends on.
        return getChildren();
    }
}
