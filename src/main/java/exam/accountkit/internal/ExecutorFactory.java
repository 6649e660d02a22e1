/*
 * Builds executor services backed by ThreadPoolExecutor with a fixed thread count, an unbounded
 * queue and idle core threads allowed to exit; a single-thread executor is a fixed pool of size
 * one.
 */
package exam.accountkit.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory implements ThreadPoolProvider {

    public ExecutorFactory(ExecutorConfig executorConfig) {
    }

    @Override
    public final ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int i) {
        return newFixedThreadPool(1, threadFactory, 1);
    }

    @Override
    public final ExecutorService newFixedThreadPool(int i, ThreadFactory threadFactory, int i2) {
        // Core and maximum sizes are both i, and with an unbounded LinkedBlockingQueue extra tasks
        // wait in the queue instead of adding threads.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Core threads also stop after 60 idle seconds, so an idle pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor's setters, so callers cannot resize the pool.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
