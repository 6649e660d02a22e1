package exam.accountkit.internal;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task run directly on an executor: it holds the executor's future so that completing
 * (disposing of) the task cancels it, interrupting it unless it is cancelled from its own thread.
 */
public abstract class DirectTask extends AtomicReference<Future<?>> implements CompletionCallback {

    /** Marks a task that has run to the end. */
    public static final FutureTask<Void> FINISHED = new FutureTask<Void>(new Runnable() {
        @Override
        public void run() {
        }
    }, null);

    /** Marks a task that was disposed of. */
    public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(new Runnable() {
        @Override
        public void run() {
        }
    }, null);

    public final Runnable runnable;

    /** The thread running the task, while it runs. */
    public volatile Thread runner;

    public DirectTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onComplete() {
        Future<?> future = get();
        if (future != FINISHED && future != DISPOSED && compareAndSet(future, DISPOSED)) {
            if (future != null) {
                future.cancel(runner != Thread.currentThread());
            }
        }
    }

    public final boolean isDisposed() {
        Future<?> future = get();
        return future == FINISHED || future == DISPOSED;
    }

    /** Stores the future; a task disposed of meanwhile cancels it at once. */
    public final void setFuture(Future<?> future) {
        for (;;) {
            Future<?> current = get();
            if (current == FINISHED) {
                return;
            }
            if (current == DISPOSED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(current, future)) {
                return;
            }
        }
    }
}
