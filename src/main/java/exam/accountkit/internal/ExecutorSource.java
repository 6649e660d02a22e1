package exam.accountkit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executors background work runs on.
 */
public interface ExecutorSource {
    /** A new single-thread executor, for work that must run in order. */
    static Executor executor() {
        // Every call makes a new executor and thread. Order holds only among tasks given to the
        // same returned executor.
        return Executors.newSingleThreadExecutor();
    }

    Executor getBackgroundExecutor();

    Executor getSingleExecutor();

    Executor getNetworkExecutor();

    Executor getNetworkIoExecutor();

    Executor getDiskExecutor();
}
