/*
 * Looks up a string feature flag for the app's package, stores it in a shared AtomicReference and
 * wakes the thread waiting on that reference.
 */
package exam.accountkit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingTask
  implements Runnable
{
  public final AppMeasurementService source;
  public final AtomicReference result;
  
  public BlockingTask(AppMeasurementService source, AtomicReference result)
  {
    this.source = source;
    this.result = result;
  }
  
  public final void run()
  {
    // Holding this monitor is what lets notify run, and the finally block wakes waiters even when
    // the lookup throws.
    synchronized (result)
    {
      try
      {
        result.set(source.instance.getConfigManager().getStringFlag(source.instance.getContext().getPackageName(), FeatureFlag.TEST_STRING));
        return;
      }
      finally
      {
        // Wake up the thread waiting on the result
        result.notify();
      }
    }
  }
}
