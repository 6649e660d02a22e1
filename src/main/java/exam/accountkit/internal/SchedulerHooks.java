package exam.accountkit.internal;

/**
 * Hooks the schedulers call on every task they accept and on every error they cannot deliver.
 */
public final class SchedulerHooks {
    private SchedulerHooks() {
    }

    /** The task as it is to be run; a null task is rejected. */
    public static Runnable onSchedule(Runnable run) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
        return run;
    }

    /** Same as {@link #onSchedule}: the task as it is to be scheduled. */
    public static Runnable decorate(Runnable run) {
        return onSchedule(run);
    }

    /**
     * An error no one can receive: printed and handed to the current thread's uncaught-exception
     * handler.
     */
    public static void onError(Throwable error) {
        if (error == null) {
            // A null error is replaced, so the handler always receives a non-null Throwable.
            error = new NullPointerException("onError called with null");
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        // This falls back to the thread group when no handler was set on the thread.
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            // The error is never rethrown; without a handler, printing is the only trace it
            // leaves.
            handler.uncaughtException(thread, error);
        }
    }
}
