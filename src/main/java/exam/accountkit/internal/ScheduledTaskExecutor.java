package exam.accountkit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * ScheduledTaskExecutor is a specialized worker for scheduling tasks on a ScheduledExecutorService.
 * <p>
 * This class wraps a ScheduledExecutorService created via {@link ExecutorPools#create} and allows tasks
 * to be submitted either immediately or after a delay.
 * When shutdown methods are called, the underlying executor is also shut down.
 * </p>
 */
public class ScheduledTaskExecutor extends SchedulerBase.Worker implements CompletionCallback {

    // The underlying ScheduledExecutorService instance used to schedule tasks.
    public final ScheduledExecutorService executor;
    // Flag indicating whether the executor has been shut down.
    public volatile boolean isShutdown;

    /**
     * Constructs a new ScheduledTaskExecutor using a ThreadFactory to create the
     * underlying ScheduledExecutorService.
     *
     * @param threadFactory ThreadFactory used to create threads for the scheduler.
     */
    public ScheduledTaskExecutor(ThreadFactory threadFactory) {
        // Create the ScheduledExecutorService using ExecutorPools.create
        ScheduledExecutorService newExecutor = ExecutorPools.create(threadFactory);
        // The executor is created once and never replaced, so every schedule call after shutdown
        // is either rejected here or short-circuited by isShutdown.
        this.executor = newExecutor;
    }

    /**
     * Initiates an orderly shutdown of the executor if not already shut down.
     */
    public void shutdown() {
        // The volatile flag makes shutdown idempotent; a later onComplete then does nothing, so a
        // graceful shutdown is never escalated to shutdownNow.
        if (!this.isShutdown) {
            this.isShutdown = true;
            this.executor.shutdown(); // attempts a graceful shutdown
        }
    }

    /**
     * Part of the {@link CompletionCallback} interface.
     * It forces the executor to shut down immediately if not already shut down.
     */
    @Override
    public void onComplete() {
        // Shares the flag with shutdown, so whichever runs first decides between graceful and
        // immediate stop.
        if (!this.isShutdown) {
            this.isShutdown = true;
            this.executor.shutdownNow(); // attempts an immediate shutdown
        }
    }

    /**
     * Schedules the given Runnable for execution after the specified delay.
     * If this executor has already been shut down, returns {@link EmptyCallback#INSTANCE}.
     *
     * @param taskRunnable The Runnable to execute.
     * @param delayMillis The delay before execution, in {@code timeUnit}.
     * @param timeUnit The {@link TimeUnit} of the delay.
     * @return A {@link CompletionCallback} representing the scheduled task.
     */
    @Override
    public CompletionCallback schedule(Runnable taskRunnable, long delayMillis, TimeUnit timeUnit) {
        // Checked before scheduling so no decorated task or wrapper is created after shutdown.
        if (this.isShutdown) {
            return EmptyCallback.INSTANCE;
        }
        return scheduleInternal(taskRunnable, delayMillis, timeUnit, null);
    }

    /**
     * Internally schedules a task using the provided parent tracking if available.
     *
     * @param taskRunnable The Runnable task to schedule.
     * @param delayMillis The delay before execution, in {@code timeUnit}.
     * @param timeUnit The time unit of the delay.
     * @param parent The TaskParent to track this task; may be null.
     * @return The ScheduledTask that wraps the task.
     */
    public ScheduledTask scheduleInternal(Runnable taskRunnable, long delayMillis, TimeUnit timeUnit, TaskParent parent) {
        // Apply any hooks to the Runnable.
        Runnable decoratedRunnable = SchedulerHooks.decorate(taskRunnable);
        // Wrap the Runnable into a ScheduledTask, linking with the parent.
        ScheduledTask scheduledRunnable = new ScheduledTask(decoratedRunnable, parent);

        // If a parent exists, try to add this task.
        if (parent != null) {
            // A parent that refuses the task gets it back unscheduled; it is returned without ever
            // reaching the executor.
            if (!parent.add(scheduledRunnable)) {
                // If the parent is no longer accepting tasks, exit early.
                return scheduledRunnable;
            }
        }

        Future<?> future;
        try {
            // If no delay, submit immediately; otherwise, use scheduler with delay.
            future = (delayMillis <= 0L)
                    ? this.executor.submit((Callable) scheduledRunnable)
                    : this.executor.schedule((Callable) scheduledRunnable, delayMillis, timeUnit);
            scheduledRunnable.setFuture(future);
        } catch (RejectedExecutionException ex) {
            // On rejection the task is taken back out of the parent so the parent does not keep
            // tracking a task that will never run.
            if (parent != null) {
                parent.remove(scheduledRunnable);
            }
            SchedulerHooks.onError(ex);
        }

        // Returned even after rejection; its future is then never set.
        return scheduledRunnable;
    }

    /**
     * Schedules a Runnable for direct execution (wrapped in a {@link TrackedCallable})
     * with a specified delay. Returns {@link EmptyCallback#INSTANCE} on rejection.
     *
     * @param taskRunnable The Runnable to run.
     * @param delayMillis The delay before execution, in {@code timeUnit}.
     * @param timeUnit The {@link TimeUnit} for the delay.
     * @return A {@link CompletionCallback} for the scheduled task.
     */
    public CompletionCallback scheduleDirect(Runnable taskRunnable, long delayMillis, TimeUnit timeUnit) {
        // Apply hooks and wrap the Runnable.
        Runnable decorated = SchedulerHooks.decorate(taskRunnable);
        // Unlike scheduleInternal, no isShutdown check or parent is used; rejection from a
        // shut-down executor is the only guard.
        TrackedCallable tracked = new TrackedCallable(decorated);
        try {
            // Submit the task with or without delay.
            Future<?> future = (delayMillis <= 0L)
                    ? this.executor.submit(tracked)
                    : this.executor.schedule(tracked, delayMillis, timeUnit);
            tracked.setFuture(future);
            return tracked;
        } catch (RejectedExecutionException ex) {
            SchedulerHooks.onError(ex);
            // Rejection yields the shared empty callback rather than the unscheduled wrapper.
            return EmptyCallback.INSTANCE;
        }
    }
}
