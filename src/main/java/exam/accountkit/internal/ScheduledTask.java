package exam.accountkit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * A task scheduled by {@link ScheduledTaskExecutor} on behalf of a {@link TaskParent}: it runs its
 * runnable once, reports its error to {@link SchedulerHooks#onError}, and leaves the parent when it
 * ends or is completed (disposed of), which also cancels its future.
 */
public final class ScheduledTask implements Runnable, Callable<Object>, CompletionCallback {
    public final Runnable actual;
    public volatile TaskParent parent;
    public volatile Future<?> future;
    public volatile Thread runner;
    private boolean done;

    public ScheduledTask(Runnable actual, TaskParent parent) {
        this.actual = actual;
        this.parent = parent;
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        // Only the done check holds the lock, so a dispose during the run does not wait for
        // actual.run().
        synchronized (this) {
            if (done) {
                return;
            }
        }
        // Recorded so that a cancel made from this same thread does not interrupt it.
        runner = Thread.currentThread();
        try {
            actual.run();
        } catch (Throwable error) {
            SchedulerHooks.onError(error);
        } finally {
            runner = null;
            // After a normal run the future is not cancelled; finish only detaches the task from
            // its parent.
            finish(false);
        }
    }

    /** Stores the future; a task already completed cancels it at once. */
    public void setFuture(Future<?> future) {
        boolean cancel;
        synchronized (this) {
            // If finish ran before the future arrived, it had nothing to cancel, so this future is
            // cancelled here instead.
            cancel = done;
            if (!done) {
                this.future = future;
            }
        }
        if (cancel) {
            // Interrupts only when the cancel comes from a thread other than the one running the
            // task.
            future.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public void onComplete() {
        finish(true);
    }

    public synchronized boolean isDisposed() {
        return done;
    }

    private void finish(boolean cancel) {
        Future<?> toCancel;
        TaskParent toLeave;
        synchronized (this) {
            if (done) {
                return;
            }
            // Setting done under the lock makes finish run once. Cancel and remove happen outside
            // the lock, after the fields are cleared.
            done = true;
            toCancel = future;
            toLeave = parent;
            future = null;
            parent = null;
        }
        if (cancel && toCancel != null) {
            toCancel.cancel(runner != Thread.currentThread());
        }
        if (toLeave != null) {
            toLeave.remove(this);
        }
    }
}
