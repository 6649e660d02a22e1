/*
 * Runs the wrapped runnable as a Callable, recording the current thread in runner while it runs.
 */
package exam.accountkit.internal;

import java.util.concurrent.Callable;

public final class TrackedCallable extends DirectTask implements Callable<Void> {
  public TrackedCallable(Runnable runnable) {
    super(runnable);
  }

  @Override
  public final Void call() throws Exception {
    runner = Thread.currentThread();
    try {
      runnable.run();
      return null;
    } finally {
      // The finished state is set and runner cleared even if the runnable throws.
      lazySet(DirectTask.FINISHED);
      runner = null;
    }
  }
}
