/*
 * Supplies a new executor service for a requested thread count.
 */
package exam.accountkit.internal;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider2 {
    ExecutorService newExecutor(int threadCount);
}
