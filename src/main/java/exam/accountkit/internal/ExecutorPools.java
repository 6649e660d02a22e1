package exam.accountkit.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the single-thread scheduled executors the workers run on.
 */
public final class ExecutorPools {
    private ExecutorPools() {
    }

    /** One thread from the factory; cancelled tasks leave the queue at once. */
    public static ScheduledExecutorService create(ThreadFactory threadFactory) {
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, threadFactory);
        // Without remove-on-cancel, a cancelled delayed task stays queued until its delay elapses.
        // The instanceof check guards the cast.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
        return executor;
    }
}
