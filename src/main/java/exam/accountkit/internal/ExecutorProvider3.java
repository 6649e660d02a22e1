/*
 * Builds four fixed thread pools once and hands them out through the ExecutorSource getters, so
 * each getter returns the same shared instance on every call. Two of the getters return the same
 * two-thread pool.
 */
package exam.accountkit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Provides the fixed thread pools used for background work. */
public class ExecutorProvider3 implements ExecutorSource {
  public final Executor ioExecutor;
  public final Executor singleExecutor;
  public final Executor backgroundExecutor;
  public final Executor diskExecutor;

  /**
   * The I/O, disk and single pools use PriorityThreadFactory(10); the two-thread pool uses the
   * default factory. A threadCount of zero or less makes newFixedThreadPool throw
   * IllegalArgumentException.
   */
  public ExecutorProvider3(int threadCount) {
    ThreadFactory threadFactory = new PriorityThreadFactory(10);
    this.backgroundExecutor = Executors.newFixedThreadPool(2);
    this.ioExecutor = Executors.newFixedThreadPool(threadCount, threadFactory);
    this.diskExecutor = Executors.newFixedThreadPool(threadCount, threadFactory);
    this.singleExecutor = Executors.newFixedThreadPool(1, threadFactory);
  }

  @Override
  public Executor getBackgroundExecutor() {
    // Returns the threadCount-sized ioExecutor, not the two-thread backgroundExecutor field.
    return ioExecutor;
  }

  /** Single-threaded background executor. */
  @Override
  public Executor getSingleExecutor() {
    return singleExecutor;
  }

  @Override
  public Executor getNetworkExecutor() {
    // Returns the same pool as getNetworkIoExecutor.
    return backgroundExecutor;
  }

  @Override
  public Executor getNetworkIoExecutor() {
    return backgroundExecutor;
  }

  @Override
  public Executor getDiskExecutor() {
    return diskExecutor;
  }
}
