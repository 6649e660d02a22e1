/*
 * Creates three executors once per instance and hands out the same ones on every call: a priority
 * thread pool, a single-thread executor for background work, and a SerialExecutor returned as the
 * UI executor.
 */
package exam.accountkit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DefaultExecutorProvider implements ExecutorProvider {
    /**
     * With 4 available processors the pool size is 9.
     */
    public static final int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    public final PriorityThreadPoolExecutor scheduler;
    public final Executor singleExecutor;
    public final Executor serialExecutor;

    public DefaultExecutorProvider() {
        PriorityThreadFactory factory = new PriorityThreadFactory(10);
        this.scheduler = new PriorityThreadPoolExecutor(poolSize, factory);
        this.singleExecutor = Executors.newSingleThreadExecutor();
        this.serialExecutor = new SerialExecutor();
    }

    @Override
    public Executor getBackgroundExecutor() {
        return this.singleExecutor;
    }

    @Override
    public Executor getUiExecutor() {
        return this.serialExecutor;
    }

    @Override
    public PriorityThreadPoolExecutor getLogger() {
        return this.scheduler;
    }
}
