package exam.accountkit.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes thread pools whose threads come from the given factory; the int arguments are thread
 * priorities.
 */
public interface ThreadPoolProvider {
    /**
     * The given factory makes the pool's threads.
     */
    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int priority);

    /**
     * threadCount is the fixed number of threads; priority is as for newSingleThreadExecutor.
     */
    ExecutorService newFixedThreadPool(int threadCount, ThreadFactory threadFactory, int priority);
}
