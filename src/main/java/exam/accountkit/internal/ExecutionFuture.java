package exam.accountkit.internal;

import java.util.concurrent.FutureTask;

/**
 * A command run on an executor on behalf of a task; getDelegate returns that task.
 */
public abstract class ExecutionFuture<V> extends FutureTask<V> {
    public ExecutionFuture(Runnable command, V result) {
        super(command, result);
    }

    /**
     * T is inferred at each call site, so implementations return it through an unchecked cast.
     */
    public abstract <T extends TaskSet<Task> & Completable & Task> T getDelegate();
}
