package exam.accountkit.internal;

import java.util.concurrent.Executor;

/**
 * Provides the executors used to run work.
 */
public interface ExecutorProvider {

  /**
   * Executor for work that must run on the UI side.
   */
  Executor getUiExecutor();

  Executor getBackgroundExecutor();

  /**
   * Despite its name, this returns a PriorityThreadPoolExecutor.
   */
  PriorityThreadPoolExecutor getLogger();

  /**
   * Executor that delivers listener callbacks: the UI executor.
   */
  default Executor getCallbackExecutor() {
    return getUiExecutor();
  }

}
