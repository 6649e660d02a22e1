/*
 * Runs scheduled work synchronously on the calling thread. Direct schedule calls sleep for the
 * delay and then run the task at once. A Worker keeps a priority queue ordered by due time, then
 * sequence number; the first enqueue drains it, while enqueues made from inside a running task
 * only add entries, so nested work runs after the current task returns instead of recursing. Each
 * worker task is wrapped in a TimedTask that sleeps until its due time.
 */
package exam.accountkit.internal;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Executes work on the current thread.
 */
public final class TrampolineScheduler extends SchedulerBase {

    /**
     * One shared instance; this class declares no instance fields, and each Worker carries its own
     * queue and counters.
     */
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    /**
     * Returns the shared, stateless instance of this scheduler.
     *
     * @return the shared, stateless instance of this scheduler
     */
    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    public SchedulerBase.Worker createWorker() {
        return new Worker();
    }

    @Override
    public CompletionCallback schedule(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the calling thread for the whole delay; TimeUnit.sleep returns at once for a
            // zero or negative delay.
            unit.sleep(delay);
            SchedulerHooks.onSchedule(run).run();
        } catch (InterruptedException e) {
            // If the sleep is interrupted the task is never run; the interrupt flag is set again
            // so callers up the stack can still see it.
            Thread.currentThread().interrupt();
            SchedulerHooks.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public CompletionCallback scheduleDirect(Runnable run) {
        SchedulerHooks.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    public static final class ScheduledEntry implements
            Comparable<TrampolineScheduler.ScheduledEntry> {

        public final Runnable task;
        public final long execTime;
        public final int sequence;

        public volatile boolean disposed;

        public ScheduledEntry(Runnable task, Long execTime, int sequence) {
            this.task = task;
            this.execTime = execTime;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(TrampolineScheduler.ScheduledEntry o) {
            // Entries due at the same millisecond run in enqueue order: (100, 3) comes before
            // (100, 5), and (90, 7) before both.
            int r = Preconditions2.compareLong(execTime, o.execTime);
            if (r == 0) {
                return Preconditions2.compareInt(sequence, o.sequence);
            }
            return r;
        }
    }

    public static final class Worker extends SchedulerBase.Worker implements CompletionCallback {

        public volatile boolean disposed;

        public final PriorityBlockingQueue<TrampolineScheduler.ScheduledEntry> queue =
                new PriorityBlockingQueue<>();

        /**
         * Counts enqueue calls not yet accounted for by the draining loop; nonzero means a drain
         * is already running on this worker.
         */
        public final AtomicInteger wip = new AtomicInteger();

        /**
         * Gives each entry a rising tie-breaker for compareTo.
         */
        public final AtomicInteger sequence = new AtomicInteger();

        @Override
        public void onComplete() {
            disposed = true;
        }

        @Override
        public CompletionCallback schedule(Runnable run, long delay, TimeUnit unit) {
            // Due time as an absolute millisecond value, e.g. now 1000 plus a 2 second delay gives
            // 3000.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new TimedTask(run, this, execTime), execTime);
        }

        public CompletionCallback enqueue(Runnable run, long execTime) {
            // After onComplete nothing is queued and the returned callback does nothing.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            final TrampolineScheduler.ScheduledEntry entry = new TrampolineScheduler.ScheduledEntry(run,
                    execTime, sequence.incrementAndGet());

            queue.add(entry);

            // Only the first caller drains the queue; nested calls just enqueue.
            if (wip.getAndIncrement() == 0) {
                // How many wip increments this drain has yet to subtract.
                int missed = 1;
                for (;;) {
                    if (disposed) {
                        // Drops pending entries so no later drain runs them.
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    final TrampolineScheduler.ScheduledEntry e = queue.poll();
                    if (e != null) {
                        if (!e.disposed) {
                            e.task.run();
                        }
                    } else {
                        // If nested enqueues raised wip from 1 to 3 while their entries ran, this
                        // leaves 2, so the loop polls again and stops only when a second
                        // subtraction reaches 0.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    }
                }
            }
            // Only a call that did not drain reaches here; its entry may still be pending, so the
            // callback marks it disposed and takes it off the queue.
            return CompletionCallbacks.fromRunnable(new RemoveTask(entry));
        }

        public final class RemoveTask implements Runnable {

            public RemoveTask(TrampolineScheduler.ScheduledEntry entry) {
                this.entry = entry;
            }

            public final TrampolineScheduler.ScheduledEntry entry;

            @Override
            public void run() {
                // The flag keeps the drain loop from running the entry even if it has already been
                // polled.
                entry.disposed = true;
                queue.remove(entry);
            }
        }
    }

    public static final class TimedTask implements Runnable {

        public final Runnable task;

        public final Worker worker;

        public final long execTime;

        public TimedTask(Runnable task, Worker worker, long execTime) {
            this.task = task;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Skips the task if the worker was completed before its turn came.
            if (worker.disposed) {
                return;
            }
            long t = worker.now(TimeUnit.MILLISECONDS);
            // Sleeps only while the due time is still ahead; late tasks run at once.
            if (execTime > t) {
                long timeDiff = execTime - t;
                if (timeDiff > 0) {
                    try {
                        Thread.sleep(timeDiff);
                    } catch (InterruptedException e) {
                        // On interrupt the task is dropped and the interrupt flag restored.
                        Thread.currentThread().interrupt();
                        SchedulerHooks.onError(e);
                        return;
                    }
                }
            }

            // Checked again because onComplete may have been called during the sleep.
            if (!worker.disposed) {
                task.run();
            }
        }
    }
}
