/*
 * Creates a cached thread pool the first time it is requested and returns that same pool on every
 * call after that.
 */
package exam.accountkit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The shared executor that fetch producers run on. */
public final class ExecutorPool {
    public static Executor executor;

    private ExecutorPool() {
    }

    public static synchronized Executor getExecutor() {
        // The check runs under the class lock, so concurrent first calls build only one pool.
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
