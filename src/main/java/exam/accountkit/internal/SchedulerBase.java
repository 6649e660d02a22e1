package exam.accountkit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks now or after a delay, directly or on a {@link Worker} made by
 * {@link #createWorker()}. The returned {@link CompletionCallback} cancels the task when
 * completed (disposed).
 */
public abstract class SchedulerBase {

    public abstract Worker createWorker();

    /** The scheduler's notion of the current time, in the given unit. */
    public long now(TimeUnit unit) {
        // Wall-clock time, so it jumps when the system clock is changed.
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /** Runs the task without delay. */
    public CompletionCallback scheduleDirect(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Runs the task after the delay on a new worker, which is disposed of once the task has run;
     * completing the returned callback cancels the task.
     */
    public CompletionCallback schedule(Runnable run, long delay, TimeUnit unit) {
        final Worker worker = createWorker();
        // A null run throws NullPointerException here, before anything is scheduled on the worker.
        final Runnable decorated = SchedulerHooks.onSchedule(run);
        worker.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    decorated.run();
                } finally {
                    // The worker is disposed of even when the task throws.
                    worker.onComplete();
                }
            }
        }, delay, unit);
        // The worker itself is returned, so completing it disposes of the worker and cancels the
        // pending task.
        return worker;
    }

    /**
     * Runs tasks one at a time, in order; completing (disposing of) the worker cancels the tasks
     * not yet run.
     */
    public abstract static class Worker implements CompletionCallback {

        public CompletionCallback schedule(Runnable run) {
            // A zero delay means the task runs as soon as the worker gets to it.
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        public abstract CompletionCallback schedule(Runnable run, long delay, TimeUnit unit);

        public long now(TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    }
}
