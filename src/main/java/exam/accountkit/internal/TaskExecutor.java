package exam.accountkit.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The measurement worker: one background thread that runs the measurement tasks in order.
 * {@link #runSynchronously} waits (bounded) for a task that stores its result in a reference and
 * notifies on it.
 */
public class TaskExecutor {
    public final AnalyticsComponent2 owner;
    private volatile Thread workerThread;
    private ExecutorService worker;
    private volatile boolean initialized;

    public TaskExecutor(AnalyticsComponent2 owner) {
        this.owner = owner;
    }

    public synchronized void initialize() {
        if (worker == null) {
            // Created at most once; being synchronized keeps two callers from making two workers.
            worker = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "Measurement Worker");
                // A daemon thread, so a pending task never keeps the process alive.
                thread.setDaemon(true);
                // Set when the executor makes its thread, on the first task, not when initialize
                // runs.
                workerThread = thread;
                return thread;
            });
        }
        // Set even when the worker already existed, and never cleared.
        initialized = true;
    }

    /**
     * Posting before initialize creates the worker on demand.
     */
    private synchronized ExecutorService worker() {
        if (worker == null) {
            initialize();
        }
        return worker;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isWorkerThread() {
        // False for every thread until the worker thread exists.
        return Thread.currentThread() == workerThread;
    }

    /** Throws unless called on the worker thread. */
    public void checkThread() {
        if (!isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void execute(Runnable task) {
        post(task);
    }

    public void post(Runnable task) {
        worker().execute(task);
    }

    /** Posts a task that should run soon (the worker runs tasks in order). */
    public void postPriority(Runnable task) {
        post(task);
    }

    public Future<?> submit(Runnable task) {
        return worker().submit(task);
    }

    /** Waits until the tasks posted so far have run (at most 10 seconds); not on the worker thread. */
    public void flush() {
        // Waiting for the worker from the worker itself would deadlock, so it returns at once.
        if (isWorkerThread()) {
            return;
        }
        try {
            // The empty task runs only after every task posted before it, since the one thread
            // runs them in order.
            worker().submit(() -> { }).get(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller.
            Thread.currentThread().interrupt();
        } catch (ExecutionException | TimeoutException e) {
            // nothing more to wait for
        }
    }

    /**
     * Posts {@code task} and waits up to {@code timeoutMillis} for it to notify {@code result};
     * returns the result's value (null on timeout or interruption).
     */
    public Object runSynchronously(AtomicReference result, long timeoutMillis, String description, Runnable task) {
        // The lock is taken before posting, so the task cannot notify before this thread waits; a
        // notify sent too early would be lost.
        synchronized (result) {
            post(task);
            try {
                // A timeout of 0 waits without limit; an early wakeup ends the wait and is then
                // reported as a timeout.
                result.wait(timeoutMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                if (owner != null) {
                    owner.getLogger().warning().log("Interrupted waiting for " + description);
                }
                return null;
            }
        }
        // A null value cannot be told apart from a timeout.
        Object value = result.get();
        if (value == null && owner != null) {
            owner.getLogger().warning().log("Timed out waiting for " + description);
        }
        return value;
    }
}
