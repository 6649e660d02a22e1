/*
 * A fixed-size pool whose waiting tasks sit in an unbounded PriorityBlockingQueue; submit wraps
 * each ExecutionTask in a PriorityFutureTask, and queued tasks are ordered by that wrapper's
 * comparison.
 */
package exam.accountkit.internal;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {
    public PriorityThreadPoolExecutor(int threadCount, ThreadFactory threadFactory) {
        super(threadCount, threadCount, 0, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), threadFactory);
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        // A Runnable that is not an ExecutionTask fails here with ClassCastException and is never
        // executed.
        PriorityFutureTask task = new PriorityFutureTask((ExecutionTask) runnable);
        execute(task);
        return task;
    }
}
