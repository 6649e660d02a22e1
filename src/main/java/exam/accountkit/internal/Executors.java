/*
 * Supplies one process-wide pool of two daemon threads named GAC_Executor, which every caller of
 * getExecutor shares.
 */
package exam.accountkit.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The shared background executor of connection work: up to two threads, idle ones end. */
public final class Executors {
    /**
     * Core and maximum size are both 2 and the queue is unbounded, so extra tasks wait in the
     * queue and the pool never grows past two threads.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), runnable -> {
                Thread thread = new Thread(runnable, "GAC_Executor");
                // Daemon threads do not keep the JVM alive at exit.
                thread.setDaemon(true);
                return thread;
            });

    static {
        // Lets even the two core threads end after 60 idle seconds; new ones start when work
        // arrives.
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    private Executors() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
